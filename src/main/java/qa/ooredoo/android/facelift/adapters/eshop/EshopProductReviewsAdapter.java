package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.BasketItem;

/**
 * The basket's items on the order review step (eshop_review_item): name and quantity.
 */
public class EshopProductReviewsAdapter extends RecyclerView.Adapter<EshopProductReviewsAdapter.ReviewHolder> {

    private final List<BasketItem> basketItems;
    private String imgBaseUrl;

    public EshopProductReviewsAdapter(List<BasketItem> basketItems) {
        this.basketItems = basketItems;
    }

    /** The address of the item pictures; the basket items name no picture yet, so rows show none. */
    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshop_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        BasketItem item = basketItems.get(position);
        holder.name.setText(item.getName());
        holder.quantity.setText(item.getQuantity());
    }

    @Override
    public int getItemCount() {
        return basketItems == null ? 0 : basketItems.size();
    }

    static class ReviewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView quantity;

        ReviewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.productName);
            quantity = itemView.findViewById(R.id.productQuantity);
        }
    }
}
