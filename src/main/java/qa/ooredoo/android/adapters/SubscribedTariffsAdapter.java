/*
 * Shows the tariffs as rows. Each row has the tariff name, a renewal date when the tariff has one,
 * and a colour taken from the product's resources. Tapping a row hands its tariff to a
 * ProductClickItemListener. Every position reports TYPE_ITEM, so onCreateViewHolder builds a
 * ProductViewHolder and onBindViewHolder fills it through configureProductViewHolder. The tariff
 * list is held by reference: replaceData swaps it, clear empties it, and both then redraw every
 * row.
 */
package qa.ooredoo.android.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class SubscribedTariffsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "WorkOrderPhotosAdapter";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private List<Tariff> tariffs;
    private boolean showFooter = true;
    private Product product;
    private ProductClickItemListener productClickItemListener;

    /**
     * setList runs Objects.requireNonNull, so a null list throws NullPointerException here, before
     * the adapter is usable.
     */
    public SubscribedTariffsAdapter(List<Tariff> entityItems, Product product, ProductClickItemListener productClickItemListener) {
        this.product = product;
        this.productClickItemListener = productClickItemListener;
        setList(entityItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View view;
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        // getItemViewType returns TYPE_ITEM for every position, so this case is the branch taken
        // for each row.
        switch (viewType) {
            case TYPE_ITEM:
                view = inflater.inflate(R.layout.subscribed_tariff_item, parent, false);
                viewHolder = new ProductViewHolder(view, productClickItemListener);
                return viewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check makes sure the holder really is a ProductViewHolder before the cast
        // below.
        if (holder instanceof ProductViewHolder) {
            Tariff photoAttachment = getItem(position);
            configureProductViewHolder((SubscribedTariffsAdapter.ProductViewHolder) holder, photoAttachment);
        }
    }

    public void replaceData(List<Tariff> items) {
        setList(items);
        notifyDataSetChanged();
    }

    private void configureProductViewHolder(SubscribedTariffsAdapter.ProductViewHolder productViewHolder, Tariff tariff) {
        Log.d(TAG, "configureProductViewHolder: " + this.product.getProductId());
        // The key is the id of the one product given to the constructor, so every row gets the
        // same ProductResources and therefore the same colour.
        ProductResources productResources = Utils.productResourcesHashMap.get(this.product.getProductId());
        productViewHolder.tvTariffName.setText(tariff.getName());
        // TextUtils.isEmpty is true for both null and "", so either value hides the date. GONE
        // also removes the space the view would take.
        if (TextUtils.isEmpty(tariff.getBalanceExpiryDate())) {
            productViewHolder.tvTariffDate.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so VISIBLE is set again here. Otherwise a row that hid the
            // date for an earlier tariff would stay hidden.
            productViewHolder.tvTariffDate.setVisibility(View.VISIBLE);
            // The text is the renewal_on string, a space, then the expiry date exactly as the
            // tariff returns it, with no date formatting.
            productViewHolder.tvTariffDate.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.renewal_on).concat(" ").concat(tariff.getBalanceExpiryDate()));
        }

        productViewHolder.tvTariffName.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        productViewHolder.viewColor.setBackgroundColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
    }

    /**
     * Walks the product's available tariffs in array order and returns the name of the first one
     * marked subscribed, or null when none is.
     */
    private String getProductName(Product product) {
        List<Tariff> tariffList = java.util.Arrays.asList(product.getAvailableTariffs());
        for (Tariff tariff : tariffList) {
            if (tariff.getSubscribed()) {
                return tariff.getName();
            }
        }
        return null;
    }

    /**
     * Objects.requireNonNull returns the same reference, so the adapter shares the caller's list.
     * Changes made to it elsewhere only appear after a notify call.
     */
    private void setList(List<Tariff> items) {
        this.tariffs = Objects.requireNonNull(items);
    }

    /**
     * Indexes the list directly, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public Tariff getItem(int index) {
        return tariffs.get(index);
    }

    /**
     * Empties the shared list in place and then redraws everything.
     */
    public void clear() {
        this.tariffs.clear();
        notifyDataSetChanged();
    }

    public List<Tariff> getItems() {
        return tariffs;
    }

    @Override
    public int getItemCount() {
        int size = tariffs.size();
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * An inner (non-static) class, so onClick can call the adapter's getItem with the holder's
     * current position.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvTariffName;
        public TextView tvTariffDate;
        public View viewColor;
        private ProductClickItemListener productClickItemListener;

        public ProductViewHolder(View view, ProductClickItemListener productClickItemListener) {
            super(view);
            view.setOnClickListener(this);
            this.productClickItemListener = productClickItemListener;
            tvTariffName = view.findViewById(R.id.tvTariffName);
            tvTariffDate = view.findViewById(R.id.tvTariffDate);
            viewColor = view.findViewById(R.id.viewColor);

        }


        @Override
        public void onClick(View v) {
            // The Dynatrace enter/exit calls bracket the click. The finally block ensures exit
            // runs even if the listener throws or the early return is taken.
            Callback.onClick_enter(v);
            try {
                // The position is read when the click happens, not when the row was bound, so the
                // tariff matches the current data. NO_POSITION, such as during a pending layout or
                // after removal, makes the tap a no-op.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Tariff tariff = getItem(pos);
                // send selected tariff in callback
                productClickItemListener.onProductClick(tariff);
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Receives the Tariff of the row that was tapped.
     */
    public interface ProductClickItemListener {
        void onProductClick(Tariff tariff);
    }

}
