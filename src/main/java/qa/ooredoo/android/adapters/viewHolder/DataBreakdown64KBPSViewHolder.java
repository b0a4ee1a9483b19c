package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Row of the unlimited 64 kbps allowance in a breakdown list (rv_breakdown_data_item).
 */
public class DataBreakdown64KBPSViewHolder extends RecyclerView.ViewHolder {

    public ExpandableLayout expandableLayout;
    public ImageView ivUnlimited;
    public OoredooTextView tvSubTitle;
    public OoredooTextView tvTitle;
    public OoredooTextView tvTotal;
    public View viewColor;

    public DataBreakdown64KBPSViewHolder(View itemView) {
        super(itemView);
        expandableLayout = itemView.findViewById(R.id.expandableLayout);
        ivUnlimited = itemView.findViewById(R.id.ivUnlimited);
        tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTotal = itemView.findViewById(R.id.tvTotal);
        viewColor = itemView.findViewById(R.id.viewColor);
    }
}
