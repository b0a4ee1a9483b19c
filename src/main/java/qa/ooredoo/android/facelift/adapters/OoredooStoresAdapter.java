/*
 * Binds a list of stores to RecyclerView rows showing name, address and opening times, and passes
 * the store of a tapped row to a listener. The data always enters through setList, which rejects
 * null, and replaceData then asks for a full rebind. Each inner view holder handles clicks on its
 * own row. It maps its live adapter position back to a store through getItem before calling the
 * listener.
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
import qa.ooredoo.selfcare.sdk.model.OoredooStore;

/**
 * Adapter listing stores with their name, address and business hours.
 */
public class OoredooStoresAdapter extends RecyclerView.Adapter<OoredooStoresAdapter.OoredooStoreItemViewHolder> {
    /**
     * The self-service machine adapter logs under this same tag value, so its logs mix with these.
     */
    private static final String TAG = "OoredooStoresAdapter";

    /**
     * Set only through setList, so it cannot be null once the constructor returns.
     */
    private List<OoredooStore> ooredooStores;
    private OoredooStoreListener ooredooStoreListener;
    private Context context;

    public OoredooStoresAdapter(Context context, OoredooStoreListener ooredooStoreListener, List<OoredooStore> stores) {
        this.context = context;
        this.ooredooStoreListener = ooredooStoreListener;
        setList(stores);
    }

    @Override
    public OoredooStoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ooredoo_store_item, parent, false);
        // Every holder gets the constructor's listener at creation, and nothing replaces it later.
        return new OoredooStoreItemViewHolder(view, ooredooStoreListener);
    }

    @Override
    public void onBindViewHolder(OoredooStoreItemViewHolder holder, int position) {
        OoredooStore ooredooStore = ooredooStores.get(position);
        holder.storeName.setText(ooredooStore.getName());
        holder.storeAddress.setText(ooredooStore.getAddress());
        holder.openingTimes.setText(ooredooStore.getBusinessHours());
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1, so callers should
     * pass a live adapter position.
     */
    public OoredooStore getItem(int position) {
        return ooredooStores.get(position);
    }

    /**
     * Swaps in the new list and rebinds every row. Replacing 4 stores with an empty list leaves 0
     * rows.
     */
    public void replaceData(List<OoredooStore> studentList) {
        setList(studentList);
        notifyDataSetChanged();
    }

    private void setList(List<OoredooStore> tasks) {
        // A null list throws NullPointerException here, at the point of the call, instead of
        // breaking a later size or get call.
        ooredooStores = Objects.requireNonNull(tasks);
    }

    @Override
    public int getItemCount() {
        return ooredooStores.size();
    }

    public interface OoredooStoreListener {
        void onOoredooStoreClick(OoredooStore store);
    }

    /**
     * Kept as an inner class so that onClick can reach getItem on the adapter's current list.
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
            // Reads the position at tap time rather than at bind time, so a store inserted above
            // this row still maps to the right item. NO_POSITION, seen during removal or a pending
            // full change, makes the tap a no-op.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            OoredooStore ooredooStore = getItem(position);
            ooredooStoreListener.onOoredooStoreClick(ooredooStore);
        }
    }
}
