package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.Promotion;

/**
 * Details of one promotion: picture, title, description and its call to action
 * (promotion_details_list_item).
 */
public abstract class PromotionDetailsViewHolder extends RecyclerView.ViewHolder {

    public ImageView promotionDetailsIV;
    public TextView promotionDetailsTitleTV;
    public TextView promotionDetailsDescriptionTV;
    public Button promotionDetailsCallToActiomBtn;
    public Promotion promotion;

    public PromotionDetailsViewHolder(View itemView, Promotion promotion) {
        super(itemView);
        this.promotion = promotion;
        promotionDetailsIV = itemView.findViewById(R.id.promotionDetailsIV);
        promotionDetailsTitleTV = itemView.findViewById(R.id.promotionDetailsTitleTV);
        promotionDetailsDescriptionTV = itemView.findViewById(R.id.promotionDetailsDescriptionTV);
        promotionDetailsCallToActiomBtn = itemView.findViewById(R.id.promotionDetailsCallToActiomBtn);
    }
}
