package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Row of the unit bonuses in a breakdown list (rv_breakdown_data_item); llBreakDownValues holds one line per bonus.
 */
public class UnitBreakdownBonusViewHolder extends RecyclerView.ViewHolder {

    public ExpandableLayout expandableLayout;
    public LinearLayout llBreakDownValues;
    public OoredooTextView tvTitle;
    public OoredooTextView tvTotal;
    public View viewColor;

    public UnitBreakdownBonusViewHolder(View itemView) {
        super(itemView);
        expandableLayout = itemView.findViewById(R.id.expandableLayout);
        llBreakDownValues = itemView.findViewById(R.id.llBreakDownValues);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTotal = itemView.findViewById(R.id.tvTotal);
        viewColor = itemView.findViewById(R.id.viewColor);
    }
}
