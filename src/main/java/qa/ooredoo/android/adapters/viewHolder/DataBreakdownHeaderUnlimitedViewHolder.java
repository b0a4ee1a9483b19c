package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * Header of an unlimited breakdown list (rv_breakdown_data_header_unlimited_item).
 */
public class DataBreakdownHeaderUnlimitedViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivUnlimited;

    public DataBreakdownHeaderUnlimitedViewHolder(View itemView) {
        super(itemView);
        ivUnlimited = itemView.findViewById(R.id.ivUnlimited);
    }
}
