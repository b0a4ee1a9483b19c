package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;

/**
 * Row of a directory search result (directory_search_result_list_item). A tap reports the shown
 * names and the row's position to onClickItem.
 */
public abstract class DirectoryResultsViewHolder extends RecyclerView.ViewHolder {

    public TextView titleTV;

    public DirectoryResultsViewHolder(View itemView, final ArrayList<String> dataList) {
        super(itemView);
        titleTV = itemView.findViewById(R.id.titleTV);
        itemView.setOnClickListener(v -> onClickItem(dataList, getAdapterPosition()));
    }

    public abstract void onClickItem(ArrayList<String> dataList, int position);
}
