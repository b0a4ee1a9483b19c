package qa.ooredoo.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.adapters.viewHolder.BlockSMSViewHolder;

/**
 * The blocked SMS senders, one name a row. Subclasses supply the view holder, which handles the
 * row's tap.
 */
public abstract class BlockSMSAdapter extends RecyclerView.Adapter<BlockSMSViewHolder> {
    private final ArrayList<String> list;
    private final int rowLayout;
    private final Activity activity;

    public BlockSMSAdapter(ArrayList<String> list, int rowLayout, Activity activity) {
        this.list = list;
        this.rowLayout = rowLayout;
        this.activity = activity;
    }

    public abstract BlockSMSViewHolder createViewHolder(View view, Activity activity, ArrayList<String> list);

    @Override
    public BlockSMSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false), activity, list);
    }

    @Override
    public void onBindViewHolder(BlockSMSViewHolder holder, int position) {
        holder.senderNameTV.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
