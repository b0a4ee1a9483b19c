package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsViewHolder;

/**
 * List of directory search results, one name a row. Subclasses supply the view holder, which
 * handles the row's tap.
 */
public abstract class DirectoryResultsAdapter extends RecyclerView.Adapter<DirectoryResultsViewHolder> {
    private ArrayList<String> dataList;
    private int rowLayout;
    private Context mContext;

    public DirectoryResultsAdapter(ArrayList<String> dataList, int rowLayout, Context mContext) {
        this.dataList = dataList;
        this.rowLayout = rowLayout;
        this.mContext = mContext;
    }

    @Override
    public DirectoryResultsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false), mContext, dataList);
    }

    @Override
    public void onBindViewHolder(DirectoryResultsViewHolder holder, int position) {
        holder.titleTV.setText(dataList.get(position).trim());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public abstract DirectoryResultsViewHolder createViewHolder(View itemView, Context mContext, ArrayList<String> dataList);
}
