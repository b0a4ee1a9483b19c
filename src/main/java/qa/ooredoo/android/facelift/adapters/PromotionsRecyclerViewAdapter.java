package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.databinding.PromotionListItemBinding;
import qa.ooredoo.selfcare.sdk.model.Promotion;

/**
 * The promotions of the home promotions tab, one promotion_list_item each (picture and title);
 * a tap reports the promotion's position.
 */
public class PromotionsRecyclerViewAdapter extends RecyclerView.Adapter<PromotionsRecyclerViewAdapter.PromotionHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private List<Promotion> promotions = new ArrayList<>();

    public PromotionsRecyclerViewAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void replaceData(List<Promotion> promotions) {
        this.promotions = promotions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PromotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromotionHolder(PromotionListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionHolder holder, int position) {
        Promotion promotion = promotions.get(position);
        holder.binding.promotionTitleTV.setText(promotion.getTitle());
        Glide.with(context).load(promotion.getPromotionImageUrl()).into(holder.binding.promotionIV);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    static class PromotionHolder extends RecyclerView.ViewHolder {
        final PromotionListItemBinding binding;

        PromotionHolder(PromotionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
