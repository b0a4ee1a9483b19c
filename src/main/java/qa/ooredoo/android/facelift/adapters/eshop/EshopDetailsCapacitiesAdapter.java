package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;

/**
 * The capacities of the product shown on its details page; a tap chooses one and tells the listener.
 */
public class EshopDetailsCapacitiesAdapter extends RecyclerView.Adapter<EshopDetailsCapacitiesAdapter.ValueHolder> {

    public interface ItemClickItemListener {
        void onItemClick(String value);
    }

    private final List<String> values;
    private final ItemClickItemListener listener;
    private int selected = -1;

    public EshopDetailsCapacitiesAdapter(List<String> values, ItemClickItemListener listener) {
        this.values = values;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ValueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ValueHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshop_product_details_capacity_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ValueHolder holder, int position) {
        holder.value.setText(values.get(position));
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onItemClick(values.get(selected));
        });
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    static class ValueHolder extends RecyclerView.ViewHolder {
        final TextView value;

        ValueHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.capacityValue);
        }
    }
}
