package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList;

/**
 * The time bands free on the chosen appointment day (choose_time_band_item); choosing one marks it
 * and keeps its band in DataHolder for the order.
 */
public class PickTimeBandAdapter extends RecyclerView.Adapter<PickTimeBandAdapter.BandHolder> {

    private final Context context;
    private final FSAppointmentSlotsList[] slots;
    private int selected = -1;

    public PickTimeBandAdapter(Context context, FSAppointmentSlotsList[] slots) {
        this.context = context;
        this.slots = slots;
    }

    @NonNull
    @Override
    public BandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BandHolder(LayoutInflater.from(context).inflate(R.layout.choose_time_band_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BandHolder holder, int position) {
        holder.tvTimeBand.setText(slots[position].getBand());
        holder.btnRadioSelected.setChecked(position == selected);
        View.OnClickListener choose = v -> {
            selected = holder.getAdapterPosition();
            DataHolder.getInstance().setBand(slots[selected].getBand());
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(choose);
        holder.btnRadioSelected.setOnClickListener(choose);
    }

    @Override
    public int getItemCount() {
        return slots == null ? 0 : slots.length;
    }

    static class BandHolder extends RecyclerView.ViewHolder {
        final TextView tvTimeBand;
        final RadioButton btnRadioSelected;

        BandHolder(View itemView) {
            super(itemView);
            tvTimeBand = itemView.findViewById(R.id.tvTimeBand);
            btnRadioSelected = itemView.findViewById(R.id.btnRadioSelected);
        }
    }
}
