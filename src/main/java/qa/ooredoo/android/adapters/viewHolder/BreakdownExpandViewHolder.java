package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Expandable row of a breakdown list (rv_breakdown_expand_item); llBreakDownValues holds its lines.
 */
public class BreakdownExpandViewHolder extends RecyclerView.ViewHolder {

    public ExpandableLayout expandableLayout;
    public LinearLayout llBreakDownValues;
    public OoredooTextView tvTitle;
    public OoredooTextView tvTotal;
    public View viewColor;

    public BreakdownExpandViewHolder(View itemView) {
        super(itemView);
        expandableLayout = itemView.findViewById(R.id.expandableLayout);
        llBreakDownValues = itemView.findViewById(R.id.llBreakDownValues);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTotal = itemView.findViewById(R.id.tvTotal);
        viewColor = itemView.findViewById(R.id.viewColor);
    }
}
