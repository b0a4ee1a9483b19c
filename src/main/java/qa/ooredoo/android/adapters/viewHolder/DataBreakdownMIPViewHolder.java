package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Row of a MIP (mobile internet pack) allowance in a breakdown list (rv_breakdown_data_item).
 */
public class DataBreakdownMIPViewHolder extends RecyclerView.ViewHolder {

    public ExpandableLayout expandableLayout;
    public ImageView ivUnlimited;
    public LinearLayout llBreakDownValues;
    public OoredooTextView tvSubTitle;
    public OoredooTextView tvTitle;
    public OoredooTextView tvTotal;
    public View viewColor;

    public DataBreakdownMIPViewHolder(View itemView) {
        super(itemView);
        expandableLayout = itemView.findViewById(R.id.expandableLayout);
        ivUnlimited = itemView.findViewById(R.id.ivUnlimited);
        llBreakDownValues = itemView.findViewById(R.id.llBreakDownValues);
        tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTotal = itemView.findViewById(R.id.tvTotal);
        viewColor = itemView.findViewById(R.id.viewColor);
    }
}
