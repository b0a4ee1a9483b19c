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
 * The capacities a product comes in, one label (eshop_product_capacity_item) each.
 */
public class EshopCapacitiesAdapter extends RecyclerView.Adapter<EshopCapacitiesAdapter.CapacityHolder> {

    private final List<String> capacities;

    public EshopCapacitiesAdapter(List<String> capacities) {
        this.capacities = capacities;
    }

    @NonNull
    @Override
    public CapacityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CapacityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshop_product_capacity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CapacityHolder holder, int position) {
        holder.productCapacity.setText(capacities.get(position));
    }

    @Override
    public int getItemCount() {
        return capacities.size();
    }

    static class CapacityHolder extends RecyclerView.ViewHolder {
        final TextView productCapacity;

        CapacityHolder(View itemView) {
            super(itemView);
            productCapacity = itemView.findViewById(R.id.productCapacity);
        }
    }
}
