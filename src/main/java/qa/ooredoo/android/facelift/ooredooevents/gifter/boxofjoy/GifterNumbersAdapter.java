package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.Service;

/**
 * One card per eligible number of the box-of-joy picker, in the map's order. A number with boxes
 * shows how many it has; one without offers to buy boxes, and that tap goes to the callback.
 */
public class GifterNumbersAdapter extends RecyclerView.Adapter<GifterNumbersAdapter.NumberHolder> {

    private static final String AVAILABLE = "AVAILABLE";
    private static final int WITH_BOXES = 1;
    private static final int WITHOUT_BOXES = 2;

    public interface NumberBuyBoxesCallback {
        void onNumberCardClick(Service service);
    }

    private final ArrayMap<Service, ArrayMap<String, Long>> services;
    private final NumberBuyBoxesCallback callback;

    public GifterNumbersAdapter(ArrayMap<Service, ArrayMap<String, Long>> services, NumberBuyBoxesCallback callback) {
        this.services = services;
        this.callback = callback;
    }

    /** The boxes the server reported for the number at index. */
    public void update(int index, Service service, ArrayMap<String, Long> boxes) {
        if (service == null) return;
        services.put(service, boxes);
        if (index >= 0) notifyItemChanged(index);
    }

    /** Boxes the number at position can open; 0 until the server reported them. */
    public long getAvailableBoxes(int position) {
        ArrayMap<String, Long> boxes = services.valueAt(position);
        Long available = boxes == null ? null : boxes.get(AVAILABLE);
        return available == null ? 0 : available;
    }

    @Override
    public int getItemViewType(int position) {
        return getAvailableBoxes(position) > 0 ? WITH_BOXES : WITHOUT_BOXES;
    }

    @NonNull
    @Override
    public NumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == WITH_BOXES ? R.layout.gifter_number_card_item_with_boxes : R.layout.gifter_number_card_item_without_boxes;
        return new NumberHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NumberHolder holder, int position) {
        Service service = services.keyAt(position);
        holder.number.setText(service.getServiceNumber());
        holder.name.setText(service.getServiceName());
        if (holder.boxesNumber != null) holder.boxesNumber.setText(String.valueOf(getAvailableBoxes(position)));
        if (holder.btnBuyBoxes != null) holder.btnBuyBoxes.setOnClickListener(v -> callback.onNumberCardClick(service));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class NumberHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView name;
        final TextView boxesNumber;
        final View btnBuyBoxes;

        NumberHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);
            name = itemView.findViewById(R.id.name);
            boxesNumber = itemView.findViewById(R.id.boxesNumber);
            btnBuyBoxes = itemView.findViewById(R.id.btnBuyBoxes);
        }
    }
}
