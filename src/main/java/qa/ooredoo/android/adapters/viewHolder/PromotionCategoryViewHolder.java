package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * Row of a promotion category with its check box (promotion_category_list_item).
 */
public abstract class PromotionCategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView categoryTitleTV;
    public CheckBox categoryCB;

    public PromotionCategoryViewHolder(View itemView, String[] categories) {
        super(itemView);
        categoryTitleTV = itemView.findViewById(R.id.categoryTitleTV);
        categoryCB = itemView.findViewById(R.id.categoryCB);
    }
}
