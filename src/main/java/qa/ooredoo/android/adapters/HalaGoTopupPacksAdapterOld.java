/*
 * Lists Tariff prices as tiles in a RecyclerView and hands the tapped Tariff to a listener, with
 * no service lookup or colouring. The list must be non-null at construction and in replaceData,
 * which rebinds every row.
 */
package qa.ooredoo.android.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class HalaGoTopupPacksAdapterOld extends RecyclerView.Adapter<HalaGoTopupPacksAdapterOld.HalaGoTopUpPackViewHolder> {
    /**
     * Uses the same tag string as HalaGoTopupPacksAdapter, so log lines from both adapters share a
     * tag.
     */
    private static final String TAG = "HalaGoTopupPacksAdapter";
    private HalaGoPackClickItemListener halaGoPackClickItemListener;
    private List<Tariff> tariffs;

    public HalaGoTopupPacksAdapterOld(List<Tariff> tariffs, HalaGoPackClickItemListener halaGoPackClickItemListener) {
        this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        setList(tariffs);
    }

    @Override
    public HalaGoTopupPacksAdapterOld.HalaGoTopUpPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.hala_go_top_up_pack_item, parent, false);
        return new HalaGoTopupPacksAdapterOld.HalaGoTopUpPackViewHolder(view, halaGoPackClickItemListener);
    }

    public interface HalaGoPackClickItemListener {
        void onHalaGoPackClick(Tariff tariff);
    }

    @Override
    public void onBindViewHolder(HalaGoTopupPacksAdapterOld.HalaGoTopUpPackViewHolder holder, int position) {
        Tariff tariff = getItem(position);
        holder.tvHalaGoPack.setText(tariff.getPrice());
        // The price fills both text views; nothing else from the tariff is shown.
        holder.halaGOPackName.setText(tariff.getPrice());
    }

    public void replaceData(List<Tariff> tariffs) {
        setList(tariffs);
        // setList runs first, so a null list throws before this log line reads its size.
        Log.d(TAG, "replaceData: " + tariffs.size());
        notifyDataSetChanged();
    }

    private void setList(List<Tariff> tariffs) {
        // requireNonNull throws NullPointerException for a null list, so getItemCount never sees
        // null.
        this.tariffs = Objects.requireNonNull(tariffs);
    }

    public Tariff getItem(int position) {
        return tariffs.get(position);
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    public class HalaGoTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvHalaGoPack;
        public TextView halaGOPackName;

        private HalaGoPackClickItemListener halaGoPackClickItemListener;

        public HalaGoTopUpPackViewHolder(View itemView, HalaGoTopupPacksAdapterOld.HalaGoPackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
            tvHalaGoPack = (TextView) itemView.findViewById(R.id.tvHalaGoPack);
            halaGOPackName = (TextView) itemView.findViewById(R.id.halaGOPackName);
        }

        @Override
        public void onClick(View view) {
            // Taps that land while the row has no adapter position, such as during removal, are
            // ignored.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            Tariff tariff = getItem(index);
            // The listener is called without a null check, so the one passed to the adapter must
            // be non-null.
            halaGoPackClickItemListener.onHalaGoPackClick(tariff);
        }
    }
}
