/*
 * Lists product specification name and value pairs from an array, one row each. replaceData swaps
 * in a new array and redraws every row, and clear swaps in an empty one. A null element in the
 * array still takes a row, but its container is hidden so the row shows nothing.
 */
package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.$Gson$Preconditions;

import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductSpecs;

public class EshopProductInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "EshopProductInfoAdapter";
    private static final int TYPE_ITEM = 0x0001;
    /**
     * Never null after construction: setList rejects null, and clear replaces the array with an
     * empty one instead of nulling it.
     */
    private ProductSpecs[] products;

    public EshopProductInfoAdapter(ProductSpecs[] products) {
        setList(products);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.eshop_product_info_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ProductSpecs product = getItem(position);
        configureProductViewHolder((ProductViewHolder) viewHolder, product);
    }

    public void replaceData(ProductSpecs[] products) {
        setList(products);
        notifyDataSetChanged();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.infoName)
        TextView infoName;

        @BindView(R.id.infoValue)
        TextView infoValue;

        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Rows are recycled, so the non-null branch must set visibility back to VISIBLE in case an
     * earlier null entry hid the container.
     */
    private void configureProductViewHolder(ProductViewHolder holder, ProductSpecs product) {

        if (product == null) {
            holder.llContainer.setVisibility(View.GONE);
        } else {
            holder.llContainer.setVisibility(View.VISIBLE);
            // Both name and value are trimmed, so " Weight " shows as "Weight"; a null name or
            // value here throws.
            holder.infoName.setText(product.getName().trim());
            holder.infoValue.setText(product.getValue().trim());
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

    private void setList(ProductSpecs[] users) {
        products = $Gson$Preconditions.checkNotNull(users);
    }

    public ProductSpecs getItem(int position) {
        return products[position];
    }

    public void clear() {
        // An empty array makes getItemCount return 0 without touching the caller's array.
        products = new ProductSpecs[0];
        notifyDataSetChanged();
    }

    public ProductSpecs[] getItems() {
        return products;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.length;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
