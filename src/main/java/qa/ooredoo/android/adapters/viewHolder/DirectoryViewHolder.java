package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;

/**
 * Tile of a directory category: its title and icon. A tap reports the category list and the
 * tile's position to onClickItem.
 */
public abstract class DirectoryViewHolder extends RecyclerView.ViewHolder {

    public TextView catTitleTV;
    public ImageView iconIV;

    public DirectoryViewHolder(View itemView, final ArrayList<Integer> catAL, ArrayList<Integer> iconAL) {
        super(itemView);
        catTitleTV = itemView.findViewById(R.id.remainVoiceTitleTV);
        iconIV = itemView.findViewById(R.id.ivIcon);
        itemView.setOnClickListener(v -> onClickItem(catAL, getAdapterPosition()));
    }

    public abstract void onClickItem(ArrayList<Integer> catAL, int position);
}
