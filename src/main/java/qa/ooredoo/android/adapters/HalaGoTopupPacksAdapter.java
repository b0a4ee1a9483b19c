/*
 * Shows top-up tariffs as price tiles in a RecyclerView and reports taps with the tariff and its
 * matching service. Each bind and each click calls availableAndIndex to find the tariff's
 * available service whose name equals type, ignoring case. A match paints the tile in a fixed
 * highlight colour, and no match paints it in disabled_topup. The list must be non-null at
 * construction and in replaceData, which rebinds every row with notifyDataSetChanged.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;

public class HalaGoTopupPacksAdapter extends RecyclerView.Adapter<HalaGoTopupPacksAdapter.HalaGoTopUpPackViewHolder> {
    private static final String TAG = "HalaGoTopupPacksAdapter";
    private HalaGoPackClickItemListener halaGoPackClickItemListener;
    private List<TopUpTariff> tariffs;
    /**
     * Service name looked for in each tariff's available services, compared ignoring case.
     */
    private String type = "HALA_GO";
    /**
     * Overwritten with each bound row's lookup result; click handling repeats the lookup rather
     * than reading this field.
     */
    private int availableServicesIndex = -1;

    public HalaGoTopupPacksAdapter(List<TopUpTariff> tariffs, HalaGoPackClickItemListener halaGoPackClickItemListener) {
        this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        setList(tariffs);
    }

    @Override
    public HalaGoTopupPacksAdapter.HalaGoTopUpPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.hala_go_top_up_pack_item, parent, false);
        return new HalaGoTopupPacksAdapter.HalaGoTopUpPackViewHolder(view, halaGoPackClickItemListener);
    }

    public interface HalaGoPackClickItemListener {
        void onHalaGoPackClick(TopUpTariff tariff, TopUpService tariffAvailableService);
    }

    @Override
    public void onBindViewHolder(HalaGoTopupPacksAdapter.HalaGoTopUpPackViewHolder holder, int position) {
        TopUpTariff tariff = getItem(position);
        // Both text views receive the price.
        holder.tvHalaGoPack.setText(tariff.getPrice());
        holder.halaGOPackName.setText(tariff.getPrice());

        // The same background drawable is recoloured and set back below, so each bind overwrites
        // the previous row's colours.
        GradientDrawable shape = (GradientDrawable) holder.llContainer.getBackground();
        // The assignment stores the lookup result; any index of 0 or more means a matching service
        // exists.
        if ((availableServicesIndex = availableAndIndex(tariff)) > -1) {
            shape.setColor(Color.parseColor("#FBAD28"));
            // The stroke is 1 dp converted to pixels and uses the fill colour.
            shape.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1), Color.parseColor("#FBAD28"));
            holder.tvHalaGoPack.setTextColor(Color.parseColor("#FBAD28"));
            holder.halaGOPackName.setTextColor(Color.parseColor("#FBAD28"));
        } else {
            shape.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            shape.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            holder.tvHalaGoPack.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            holder.halaGOPackName.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
        }
        holder.llContainer.setBackground(shape);
    }

    // index of the available service whose name matches the current type, or -1
    private int availableAndIndex(TopUpTariff tariff) {
        // A null service array returns -1, and so does an empty array. Example: services named
        // "SMS" and "hala_go" return 1.
        TopUpService[] availableServices = tariff.getAvailableServices();
        if (tariff.getAvailableServices() == null)
            return -1;
        for (int i = 0; i < availableServices.length; i++)
            if (type.equalsIgnoreCase(availableServices[i].getName()))
                return i;
        return -1;
    }

    public void replaceData(List<TopUpTariff> tariffs) {
        setList(tariffs);
        // setList runs first, so a null list throws before this log line reads its size.
        Log.d(TAG, "replaceData: " + tariffs.size());
        notifyDataSetChanged();
    }

    private void setList(List<TopUpTariff> tariffs) {
        // requireNonNull throws NullPointerException for a null list, so getItemCount and getItem
        // never see null.
        this.tariffs = Objects.requireNonNull(tariffs);
    }

    public TopUpTariff getItem(int position) {
        return tariffs.get(position);
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    /**
     * A non-static inner class, so clicks can call the adapter's getItem and availableAndIndex.
     */
    public class HalaGoTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvHalaGoPack;
        public TextView halaGOPackName;
        public LinearLayout llContainer;

        private HalaGoPackClickItemListener halaGoPackClickItemListener;

        public HalaGoTopUpPackViewHolder(View itemView, HalaGoPackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
            tvHalaGoPack = (TextView) itemView.findViewById(R.id.tvHalaGoPack);
            halaGOPackName = (TextView) itemView.findViewById(R.id.halaGOPackName);
            llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the row is being removed or the data is pending a
            // relayout; such taps are ignored.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION)
                return;
            TopUpTariff tariff = getItem(index);
            int servicesIndex = availableAndIndex(tariff);
            // The service is null when the tariff has no matching service, so the listener must
            // accept a null second argument.
            TopUpService tariffAvailableService = servicesIndex > -1 ? getItem(index).getAvailableServices()[servicesIndex] : null;
            // The listener is not null-checked here; the one passed to the adapter must be
            // non-null.
            halaGoPackClickItemListener.onHalaGoPackClick(tariff, tariffAvailableService);
        }
    }
}
