/*
 * Shows a list of VisualCommerce items as RecyclerView rows, each with the item's banner image
 * loaded by Glide, and reports row taps through VCStatusCallback. setList stores the list and
 * refreshes the view, getItem reads it by position, and the holder's click handler maps the tapped
 * row back to its item. getItemViewType always answers the normal type, so every row uses the same
 * layout.
 */
package qa.ooredoo.android.facelift.ooredooevents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;

public class OoredooVCStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "EshopProductListAdapter";

    private static final int OOREDOO_EVENT_NORMAL = 1;
    private static final int OOREDOO_EVENT_FEATURED = 2;

    private List<VisualCommerce> promoEvents;

    private VCStatusCallback promoCallback;

    /**
     * setList rejects a null list, so callers must pass at least an empty list.
     */
    public OoredooVCStatusAdapter(List<VisualCommerce> products, VCStatusCallback ooredooEsimItemCallback) {

        setList(products);
        promoCallback = ooredooEsimItemCallback;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the application context, not parent.getContext(), so the row's attributes
        // resolve against the application theme.
        LayoutInflater layoutInflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View view = null;
        // getItemViewType returns only OOREDOO_EVENT_NORMAL, so only the branch that inflates the
        // row layout runs.
        switch (viewType) {
            case OOREDOO_EVENT_FEATURED:
                break;
            case OOREDOO_EVENT_NORMAL:
                view = layoutInflater.inflate(R.layout.gifter_ooredoo_event_item, parent, false);
                break;
        }

        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VisualCommerce productEntity = getItem(position);
        // The cast holds because onCreateViewHolder always returns an EventViewHolder.
        configureEventViewHolder((EventViewHolder) holder, productEntity);
    }

    /**
     * Swaps in a new list and redraws every row; a null list is rejected just as it is in the
     * constructor.
     */
    public void replaceData(List<VisualCommerce> products) {
        setList(products);
        notifyDataSetChanged();
    }

    private void configureEventViewHolder(EventViewHolder holder, VisualCommerce productEntity) {

        // Any exception here, such as from a null item, is printed, and the row gets no new image
        // instead of the app crashing.
        try {
            Glide.with(ApplicationContextInjector.getApplicationContext())
                    .load(productEntity.getBannerImageUrl())
                    .into(holder.ivIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private String getProductName(Product product) {

        for (Tariff tariff : product.getAvailableTariffs()) {
            if (tariff.getSubscribed()) {
                return tariff.getName();
            }
        }
        return null;
    }


    /**
     * Each row listens for taps on its whole item view and forwards the matching item to
     * promoCallback.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.ivIcon)
        AppCompatImageView ivIcon;

        public EventViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION while the row is being removed or the data has
            // just changed. In that case the tap is ignored instead of calling get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            promoCallback.onVCStatusClick(getItem(position));
        }
    }


    public void setList(List<VisualCommerce> productList) {
        // checkNotNull rejects a null list. The list is kept as given, not copied into a new one.
        promoEvents = $Gson$Preconditions.checkNotNull(productList);
        notifyDataSetChanged();
    }

    public VisualCommerce getItem(int position) {
        return promoEvents.get(position);
    }

    /**
     * Returns the held list itself, so changes made through it show only after a notify call.
     */
    public List<VisualCommerce> getItems() {
        return promoEvents;
    }

    @Override
    public int getItemCount() {
        return promoEvents.size();
    }

    @Override
    public int getItemViewType(int position) {
        return OOREDOO_EVENT_NORMAL;
    }

    /**
     * Implemented by the callback object passed to the constructor, which receives the
     * VisualCommerce item of the tapped row.
     */
    interface VCStatusCallback {
        void onVCStatusClick(VisualCommerce ooredooEvent);
    }
}
