package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Row of a USSD pack in a breakdown list (rv_breakdown_data_item).
 */
public class DataBreakdownUSSDViewHolder extends RecyclerView.ViewHolder {

    public ExpandableLayout expandableLayout;
    public OoredooTextView tvSubTitle;
    public OoredooTextView tvTitle;
    public OoredooTextView tvTotal;
    public View viewColor;

    public DataBreakdownUSSDViewHolder(View itemView) {
        super(itemView);
        expandableLayout = itemView.findViewById(R.id.expandableLayout);
        tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTotal = itemView.findViewById(R.id.tvTotal);
        viewColor = itemView.findViewById(R.id.viewColor);
    }
}
