package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;

/**
 * Row of a blocked SMS sender (facelift_block_sms_list_item). A tap reports the senders and the
 * row's position to onClickItem.
 */
public abstract class BlockSMSViewHolder extends RecyclerView.ViewHolder {

    public TextView senderNameTV;

    public BlockSMSViewHolder(View itemView, final ArrayList<String> list) {
        super(itemView);
        senderNameTV = itemView.findViewById(R.id.senderNameTV);
        itemView.setOnClickListener(v -> onClickItem(list, getAdapterPosition()));
    }

    public abstract void onClickItem(ArrayList<String> list, int position);
}
