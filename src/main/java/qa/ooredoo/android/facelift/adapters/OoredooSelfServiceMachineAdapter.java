/*
 * Binds a list of self-service machines to RecyclerView rows and passes the machine of a tapped
 * row to a listener. The constructor and replaceData both go through setList, which rejects null,
 * and replaceData then has every row rebind. Each inner view holder is its row's click handler. It
 * turns the holder's current adapter position back into a machine through getItem and forwards
 * that machine to the listener.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

/**
 * Adapter listing self-service machines with their name, address and business hours.
 */
public class OoredooSelfServiceMachineAdapter extends RecyclerView.Adapter<OoredooSelfServiceMachineAdapter.OoredooStoreItemViewHolder> {
    /**
     * This value matches the tag of the stores adapter, so click logs from both lists appear under
     * one tag.
     */
    private static final String TAG = "OoredooStoresAdapter";

    /**
     * Never null after construction, because every assignment goes through setList.
     */
    private List<SelfServiceMachine> ooredooStores;
    private OoredooStoreListener ooredooStoreListener;
    private Context context;

    public OoredooSelfServiceMachineAdapter(Context context, OoredooStoreListener ooredooStoreListener, List<SelfServiceMachine> stores) {
        this.context = context;
        this.ooredooStoreListener = ooredooStoreListener;
        setList(stores);
    }

    @Override
    public OoredooStoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ooredoo_self_machine_item, parent, false);
        // The listener is handed to each holder when it is created, so every row reports to the
        // listener given to the constructor.
        return new OoredooStoreItemViewHolder(view, ooredooStoreListener);
    }

    @Override
    public void onBindViewHolder(OoredooStoreItemViewHolder holder, int position) {
        SelfServiceMachine ooredooStore = ooredooStores.get(position);
        holder.storeName.setText(ooredooStore.getName());
        holder.storeAddress.setText(ooredooStore.getAddress());
        holder.openingTimes.setText(ooredooStore.getBusinessHours());
    }

    public SelfServiceMachine getItem(int position) {
        return ooredooStores.get(position);
    }

    /**
     * notifyDataSetChanged makes every row rebind. A list of 3 replaced by one of 5 shows 5 rows
     * after the next layout.
     */
    public void replaceData(List<SelfServiceMachine> studentList) {
        setList(studentList);
        notifyDataSetChanged();
    }

    private void setList(List<SelfServiceMachine> tasks) {
        // requireNonNull throws NullPointerException on a null list, so a missing list fails here
        // rather than later in getItemCount or onBindViewHolder.
        ooredooStores = Objects.requireNonNull(tasks);
    }

    @Override
    public int getItemCount() {
        return ooredooStores.size();
    }

    public interface OoredooStoreListener {
        void onOoredooStoreClick(SelfServiceMachine serviceMachine);
    }

    /**
     * Declared as an inner class rather than static, so onClick can call the adapter's getItem on
     * the current list.
     */
    public class OoredooStoreItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView storeName;
        TextView storeAddress;
        TextView openingTimes;

        private OoredooStoreListener ooredooStoreListener;

        public OoredooStoreItemViewHolder(View itemView, OoredooStoreListener ooredooStoreListener) {
            super(itemView);
            storeName = (TextView) itemView.findViewById(R.id.storeName);
            storeAddress = (TextView) itemView.findViewById(R.id.storeAddress);
            openingTimes = (TextView) itemView.findViewById(R.id.openingTimes);

            itemView.setOnClickListener(this);
            this.ooredooStoreListener = ooredooStoreListener;
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: ");
            // getAdapterPosition tracks the row's place in the current data even after items
            // shift. It is NO_POSITION while the holder is being removed or a full data change is
            // still pending, and in that case the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            SelfServiceMachine ooredooStore = getItem(position);
            ooredooStoreListener.onOoredooStoreClick(ooredooStore);
        }
    }
}
