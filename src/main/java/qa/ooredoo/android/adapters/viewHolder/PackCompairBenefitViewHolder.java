package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * Line of a pack's benefit: what it is and how much (lv_product_benefit_row).
 */
public class PackCompairBenefitViewHolder extends RecyclerView.ViewHolder {

    public TextView tvProductDetail;
    public TextView tvProductValue;

    public PackCompairBenefitViewHolder(View itemView) {
        super(itemView);
        tvProductDetail = itemView.findViewById(R.id.tvProductDetail);
        tvProductValue = itemView.findViewById(R.id.tvProductValue);
    }
}
