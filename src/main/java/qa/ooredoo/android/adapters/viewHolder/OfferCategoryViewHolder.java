package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Tile of an offers category (rv_offer_category_item).
 */
public class OfferCategoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivIcon;
    public View rlCardContainer;
    public OoredooFontTextView tvTitle;

    public OfferCategoryViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.ivIcon);
        rlCardContainer = itemView.findViewById(R.id.rlCardContainer);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }
}
