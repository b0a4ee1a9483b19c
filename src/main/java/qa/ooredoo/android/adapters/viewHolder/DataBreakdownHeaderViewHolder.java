package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Header of a limited breakdown list: used and remaining amounts (rv_breakdown_data_header_item).
 */
public class DataBreakdownHeaderViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llUsedData;
    public OoredooTextView tvRemaining;
    public OoredooTextView tvRemainingTitle;
    public OoredooTextView tvUsed;
    public OoredooTextView tvUsedTitle;

    public DataBreakdownHeaderViewHolder(View itemView) {
        super(itemView);
        llUsedData = itemView.findViewById(R.id.llUsedData);
        tvRemaining = itemView.findViewById(R.id.tvRemaining);
        tvRemainingTitle = itemView.findViewById(R.id.tvRemainingTitle);
        tvUsed = itemView.findViewById(R.id.tvUsed);
        tvUsedTitle = itemView.findViewById(R.id.tvUsedTitle);
    }
}
