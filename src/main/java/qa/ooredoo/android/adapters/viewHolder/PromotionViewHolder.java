package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.Promotion;

/**
 * Card of a promotion in the promotions list (promotion_list_item). A tap reports the promotions
 * and the card's position to onClickItem.
 */
public abstract class PromotionViewHolder extends RecyclerView.ViewHolder {

    public ImageView promotionIV;
    public TextView promotionTitleTV;

    public PromotionViewHolder(View itemView, final Promotion[] promotionArray) {
        super(itemView);
        promotionIV = itemView.findViewById(R.id.promotionIV);
        promotionTitleTV = itemView.findViewById(R.id.promotionTitleTV);
        itemView.setOnClickListener(v -> onClickItem(promotionArray, getAdapterPosition()));
    }

    public abstract void onClickItem(Promotion[] promotionArray, int position);
}
