/*
 * Shows a list of add-on products in a RecyclerView, optionally followed by one footer row that
 * invites adding more. getItemCount and getItemViewType place the footer at index products.size().
 * onCreateViewHolder inflates a footer or product layout per type, and onBindViewHolder fills only
 * product rows, with a name taken from subscribed tariffs plus an icon and colour looked up in
 * Utils.productResourcesHashMap by product id. Row and footer clicks go to one
 * ProductClickItemListener. The adapter keeps and mutates the caller's list rather than a copy.
 */
package qa.ooredoo.android.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class AddOnsProductsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "WorkOrderPhotosAdapter";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Starts true; removeFooter is the only place that changes it, and it only sets it to false.
     */
    private boolean showFooter = true;
    private List<Product> products;
    private ProductClickItemListener productClickItemListener;

    public AddOnsProductsAdapter(List<Product> products, ProductClickItemListener productClickItemListener) {
        this.productClickItemListener = productClickItemListener;
        setList(products);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        if (viewType == TYPE_FOOTER) {
            View v = inflater.inflate(R.layout.add_ons_footer, parent, false);
            vh = new AddOnsFooterViewHolder(v, productClickItemListener);
        } else if (viewType == TYPE_ITEM) {
            View v = inflater.inflate(R.layout.add_ons_item, parent, false);
            vh = new ProductViewHolder(v, productClickItemListener);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Footer rows need no data, so only product holders are bound.
        if (holder instanceof ProductViewHolder) {
            final Product product = getItem(position);
            configureProductViewHolder((ProductViewHolder) holder, product);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last product: with 3 products, positions 0 to 2 are items
        // and 3 is the footer.
        if (position == products.size() && showFooter) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        Log.d(TAG, "isPositionFooter: :D");
        return position == products.size() + 1;
    }


    public void replaceData(List<Product> products) {
        setList(products);
        notifyDataSetChanged();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private void configureProductViewHolder(ProductViewHolder productViewHolder, Product product) {
        Log.d(TAG, "configureProductViewHolder: " + product.getProductId());
        // Every product id shown must have a resource entry; otherwise productResources is null
        // and the next line throws.
        ProductResources productResources = Utils.productResourcesHashMap.get(product.getProductId());
        productViewHolder.ivIcon.setImageResource(productResources.getImageResourceId());
        productViewHolder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        productViewHolder.tvTitle.setText(getProductName(product));
    }


    /**
     * Counts subscribed tariffs: two or more give the product's own name, exactly one gives that
     * tariff's name, and none gives an empty title. For example, one subscribed tariff out of
     * three yields that tariff's name.
     */
    private String getProductName(Product product) {
        List<Tariff> availableTariffs = new ArrayList<>();
        for (Tariff tariff : product.getAvailableTariffs()) {
            if (tariff.getSubscribed()) {
                availableTariffs.add(tariff);
            }
        }
        if (availableTariffs.size() > 1) {
            return product.getProductName();
        } else if (availableTariffs.size() > 0) {
            return availableTariffs.get(0).getName();
        }
        return "";
    }

    private void setList(List<Product> products) {
        // Keeps the given list itself, so clear and addItem change the caller's list too; a null
        // list throws NullPointerException.
        this.products = Objects.requireNonNull(products);
    }

    public Product getItem(int position) {
        return products.get(position);
    }

    /**
     * With the footer on, an emptied list still shows one row, the footer.
     */
    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    public void addItem(Product product) {
        products.add(product);
        notifyDataSetChanged();
    }

    public List<Product> getItems() {
        return products;
    }

    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        } else if (products.size() == 0 && showFooter) {
            return 1;
        } else if (showFooter) {
            return products.size() + 1;
        } else {
            return products.size();
        }
    }

    /**
     * There is no matching method to show the footer again.
     */
    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvTitle;
        public ImageView ivIcon;
        private ProductClickItemListener productClickItemListener;

        public ProductViewHolder(View itemView, ProductClickItemListener productClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.productClickItemListener = productClickItemListener;
            tvTitle = itemView.findViewById(R.id.remainVoiceTitleTV);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }

        @Override
        public void onClick(View view) {
            int position = this.getAdapterPosition();
            // Clicks that arrive while the holder is being removed or the data refreshed have no
            // adapter position and are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final Product productItem = getItem(position);
            productClickItemListener.onProductClick(productItem);
        }
    }

    public class AddOnsFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView btnAdd;
        private ProductClickItemListener ProductClickItemListener;

        public AddOnsFooterViewHolder(View itemView, ProductClickItemListener ProductClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.ProductClickItemListener = ProductClickItemListener;
            btnAdd = itemView.findViewById(R.id.btnAdd);
        }

        @Override
        public void onClick(View view) {
            // The footer's adapter position, normally products.size(), is passed on without the
            // NO_POSITION check that product rows make.
            ProductClickItemListener.onAddMoreClick(this.getAdapterPosition());
        }

    }

    public interface ProductClickItemListener {
        void onProductClick(Product product);

        void onAddMoreClick(int position);

    }
}
