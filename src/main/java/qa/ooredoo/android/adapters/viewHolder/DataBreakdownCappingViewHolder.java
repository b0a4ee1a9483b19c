package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Note row telling that usage is capped (rv_breakdown_data_capped_item).
 */
public class DataBreakdownCappingViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivIcon;
    public OoredooTextView tvNote;

    public DataBreakdownCappingViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.ivIcon);
        tvNote = itemView.findViewById(R.id.tvNote);
    }
}
