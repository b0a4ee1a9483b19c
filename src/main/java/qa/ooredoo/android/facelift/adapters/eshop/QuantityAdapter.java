package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * The quantities that can be ordered, 1 to the available count (eshop_product_quantity). A tap
 * chooses one and reports its index (0 for a quantity of 1).
 */
public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityHolder> {

    public interface ItemClickItemListener {
        void onItemClick(int quantity);
    }

    private int count;
    private final ItemClickItemListener listener;
    private int selected = 0;

    public QuantityAdapter(int count, ItemClickItemListener listener) {
        this.count = count;
        this.listener = listener;
    }

    /** Offers count quantities and chooses the first. */
    public void replaceData(int count) {
        this.count = count;
        selected = 0;
        notifyDataSetChanged();
    }

    /** The chosen quantity. */
    public int getSelectedQuantity() {
        return selected + 1;
    }

    @NonNull
    @Override
    public QuantityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuantityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshop_product_quantity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuantityHolder holder, int position) {
        holder.quantity.setText(String.valueOf(position + 1));
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onItemClick(selected);
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class QuantityHolder extends RecyclerView.ViewHolder {
        final TextView quantity;

        QuantityHolder(View itemView) {
            super(itemView);
            quantity = itemView.findViewById(R.id.productQuantity);
        }
    }
}
