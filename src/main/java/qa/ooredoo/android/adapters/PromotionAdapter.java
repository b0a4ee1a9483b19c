package qa.ooredoo.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.adapters.viewHolder.PromotionViewHolder;
import qa.ooredoo.selfcare.sdk.model.Promotion;

/**
 * The promotions list: one card a promotion with its picture and title. Subclasses supply the
 * view holder, which handles the card's tap.
 */
public abstract class PromotionAdapter extends RecyclerView.Adapter<PromotionViewHolder> {
    private final Promotion[] promotionArray;
    private final int rowLayout;
    private final Activity activity;

    public PromotionAdapter(Promotion[] promotionArray, int rowLayout, Activity activity) {
        this.promotionArray = promotionArray;
        this.rowLayout = rowLayout;
        this.activity = activity;
    }

    public abstract PromotionViewHolder createViewHolder(View v, Activity activity, Promotion[] promotionArray);

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false), activity, promotionArray);
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        holder.promotionTitleTV.setText(promotionArray[position].getTitle());
        Glide.with(activity).load(promotionArray[position].getPromotionImageUrl()).into(holder.promotionIV);
    }

    @Override
    public int getItemCount() {
        return promotionArray == null ? 0 : promotionArray.length;
    }
}
