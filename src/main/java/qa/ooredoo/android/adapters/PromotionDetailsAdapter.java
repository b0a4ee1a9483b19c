package qa.ooredoo.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.adapters.viewHolder.PromotionDetailsViewHolder;
import qa.ooredoo.selfcare.sdk.model.Promotion;

/**
 * The details of one promotion: picture, title, text and a call-to-action button. The button goes
 * where the promotion's screenIdAndroid says ("spd" stepper, "rmd" gifter boxes, "goodies",
 * "offers", "goa") through the PromotionClickCallback, or else opens the promotion's url.
 */
public abstract class PromotionDetailsAdapter extends RecyclerView.Adapter<PromotionDetailsViewHolder> {

    public interface PromotionClickCallback {
        void onSpdPromotionClick();

        void onRmdPromotionCLick();

        void onGoodiesPromotionCLick();

        void onGotoOffersClick();

        void onGOAPromotionClick();
    }

    private final Promotion promotion;
    private final int rowLayout;
    private final Activity activity;
    private PromotionClickCallback promotionClickCallback;

    public PromotionDetailsAdapter(Promotion promotion, boolean isSpecial, int rowLayout, Activity activity, FragmentManager fragmentManager) {
        this.promotion = promotion;
        this.rowLayout = rowLayout;
        this.activity = activity;
    }

    public void setPromotionClickCallback(PromotionClickCallback promotionClickCallback) {
        this.promotionClickCallback = promotionClickCallback;
    }

    public abstract PromotionDetailsViewHolder createViewHolder(View v, Activity activity, Promotion promotion);

    @Override
    public PromotionDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false), activity, promotion);
    }

    @Override
    public void onBindViewHolder(PromotionDetailsViewHolder holder, int position) {
        holder.promotionDetailsTitleTV.setText(promotion.getTitle());
        holder.promotionDetailsDescriptionTV.setText(promotion.getText());
        Glide.with(activity).load(promotion.getPromotionImageUrl()).into(holder.promotionDetailsIV);
        boolean hasAction = !TextUtils.isEmpty(promotion.getAction());
        holder.promotionDetailsCallToActiomBtn.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        holder.promotionDetailsCallToActiomBtn.setText(promotion.getAction());
        holder.promotionDetailsCallToActiomBtn.setOnClickListener(v -> onCallToAction());
    }

    private void onCallToAction() {
        String screenId = promotion.getScreenIdAndroid() == null ? "" : promotion.getScreenIdAndroid();
        if (promotionClickCallback != null && screenId.equalsIgnoreCase("spd")) {
            promotionClickCallback.onSpdPromotionClick();
        } else if (promotionClickCallback != null && screenId.equalsIgnoreCase("rmd")) {
            promotionClickCallback.onRmdPromotionCLick();
        } else if (promotionClickCallback != null && screenId.equalsIgnoreCase("goodies")) {
            promotionClickCallback.onGoodiesPromotionCLick();
        } else if (promotionClickCallback != null && screenId.equalsIgnoreCase("offers")) {
            promotionClickCallback.onGotoOffersClick();
        } else if (promotionClickCallback != null && screenId.equalsIgnoreCase("goa")) {
            promotionClickCallback.onGOAPromotionClick();
        } else if (!TextUtils.isEmpty(promotion.getUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promotion.getUrl())));
        }
    }

    @Override
    public int getItemCount() {
        return promotion == null ? 0 : 1;
    }
}
