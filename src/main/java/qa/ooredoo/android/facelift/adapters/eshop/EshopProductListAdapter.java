/*
 * Shows e-shop products as cards with an image, a name, a starting price and colour and size
 * chips, lets them be narrowed by name through a Filter, and reports a tapped product to a
 * listener. Two lists back it: products holds everything and filteredProducts holds what is shown.
 * setList points both at the same list, and the filter replaces only filteredProducts. Position
 * lookups, counts and clicks all go through filteredProducts, so they refer to what is on screen.
 * Each bind builds fresh nested adapters for colours and sizes from the product's detail entries,
 * with duplicates removed.
 */
package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.EshopProduct;
import qa.ooredoo.selfcare.sdk.model.response.EshopProductsDetails;

public class EshopProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = "EshopProductListAdapter";
    private static final int TYPE_ITEM = 0x0001;
    private ProductClickItemListener productClickItemListener;
    /**
     * Full unfiltered list; the filter always searches this one, not the current filtered result.
     */
    private List<EshopProduct> products;
    /**
     * What the RecyclerView displays; it is the same list as products until a non-empty query is
     * published.
     */
    private List<EshopProduct> filteredProducts;
    /**
     * Prefix joined directly to each product's image path, with no separator added, to form the
     * load URL.
     */
    private String imgBaseUrl;

    public interface ProductClickItemListener {
        void onProductClick(EshopProduct product);
    }

    public EshopProductListAdapter(String imgBaseUrl, List<EshopProduct> products, ProductClickItemListener productClickItemListener) {
        this.productClickItemListener = productClickItemListener;
        this.filteredProducts = products;
        this.imgBaseUrl = imgBaseUrl;
        setList(products);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.eshop_product_item, parent, false);
        return new EshopProductListAdapter.ProductViewHolder(view, productClickItemListener);
    }


    @Override
    public Filter getFilter() {
        // A new Filter is made per call. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread, so the adapter is notified from the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<EshopProduct> result;
                // An empty query restores the full list, so clearing the search box shows every
                // product again.
                if (charString.isEmpty()) {
                    result = products;
                } else {

                    List<EshopProduct> filteredList = new ArrayList<>();
                    for (EshopProduct product : products) {
                        // Case-insensitive substring match on the name: the query "PHO" keeps
                        // "iPhone 12" because "iphone 12" contains "pho".
                        if (product.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(product);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result replaces the shown list and every row rebinds; from then on getItem
                // positions index into this result.
                filteredProducts = (ArrayList<EshopProduct>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final EshopProduct product = getItem(position);
        configureProductViewHolder((EshopProductListAdapter.ProductViewHolder) viewHolder, product);
    }

    /**
     * setList also resets filteredProducts, so any active filter is dropped until it runs again.
     */
    public void replaceData(List<EshopProduct> products) {
        setList(products);
        notifyDataSetChanged();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivIcon)
        AppCompatImageView ivIcon;
        @BindView(R.id.productName)
        OoredooRegularFontTextView productName;
        @BindView(R.id.rvSizes)
        RecyclerView rvSizes;
        @BindView(R.id.productPrice)
        OoredooRegularFontTextView productPrice;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;

        private ProductClickItemListener productClickItemListener;

        public ProductViewHolder(View itemView, ProductClickItemListener productClickItemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.productClickItemListener = productClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or is waiting for layout; the tap is
            // ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // getItem reads filteredProducts, so the listener gets the product shown on the tapped
            // card.
            EshopProduct product = getItem(pos);
            productClickItemListener.onProductClick(product);
        }
    }

    private void configureProductViewHolder(ProductViewHolder holder, EshopProduct product) {


        try {
            // The signature is part of Glide's cache key, and the current time gives every bind a
            // new key, so the image is fetched again rather than reused from an earlier bind. Load
            // failures are only printed.
            Glide.with(ApplicationContextInjector.getApplicationContext())
                    .load(getImgBaseUrl() + product.getImage()).signature(new ObjectKey(System.currentTimeMillis()))
                    .into(holder.ivIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.productName.setText(product.getName());

        // Price shows the first detail entry's pre-tax price formatted with the eshop_price
        // string. With no details the text is set to blank, which also clears text left behind by
        // a recycled row.
        if (product.getProductsDetails() != null && product.getProductsDetails().length > 0) {
            holder.productPrice.setText(String.format(ApplicationContextInjector.getApplicationContext().getString(R.string.eshop_price), product.getProductsDetails()[0].getPriceExTax()));
        } else {

            holder.productPrice.setText("");
        }

        if (product.getProductsDetails() != null) {
            EshopColorsAdapter eshopColorsAdapter = new EshopColorsAdapter(removeRepeatedColor(product.getProductsDetails()));
            holder.rvColor.setAdapter(eshopColorsAdapter);

            //Hide Size Recyclerview if requirement match
            if (product.getProductsDetails().length == 1 && product.getProductsDetails()[0] != null
                    && product.getProductsDetails()[0].getCapacity().matches("(?i)N/A|NA|N/A|N\\A|N-A|N A|Not Applicable")) {
                holder.rvSizes.setVisibility(View.GONE);
            } else {
                // Visibility is restored explicitly because a recycled holder may have had its
                // size list hidden.
                holder.rvSizes.setVisibility(View.VISIBLE);
                EshopCapacitiesAdapter eshopCapacitiesAdapter = new EshopCapacitiesAdapter(removeRepeatedCapacities(product.getProductsDetails()));
                holder.rvSizes.setAdapter(eshopCapacitiesAdapter);
            }


        } else {
            // Without details, both nested lists get empty adapters, so a recycled row shows no
            // chips from its previous product.
            EshopColorsAdapter eshopColorsAdapter = new EshopColorsAdapter(new ArrayList<>());
            holder.rvColor.setAdapter(eshopColorsAdapter);
            EshopCapacitiesAdapter eshopCapacitiesAdapter = new EshopCapacitiesAdapter(new ArrayList<>());
            holder.rvSizes.setAdapter(eshopCapacitiesAdapter);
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

    private void setList(List<EshopProduct> users) {
        products = $Gson$Preconditions.checkNotNull(users);
        // Rejects null, and both fields hold the same list object. Clearing products therefore
        // also empties the display, unless a filter result has replaced filteredProducts.
        filteredProducts = $Gson$Preconditions.checkNotNull(users);

    }

    public EshopProduct getItem(int position) {
        return filteredProducts.get(position);
    }

    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    public List<EshopProduct> getItems() {
        return filteredProducts;
    }

    @Override
    public int getItemCount() {
        return filteredProducts == null ? 0 : filteredProducts.size();
    }

    /*
     * If any size come repeated then remove it
     * */
    private List<String> removeRepeatedCapacities(EshopProductsDetails[] eshopProductsDetails) {

        // Null entries and empty capacities are skipped, and a null capacity would throw on
        // isEmpty. A LinkedHashSet drops repeats while keeping first-seen order, so
        // ["64GB","128GB","64GB"] becomes ["64GB","128GB"].
        List<String> capacities = new ArrayList<>();

        for (EshopProductsDetails eshopProductsDetail : eshopProductsDetails) {
            if (eshopProductsDetail != null && !eshopProductsDetail.getCapacity().isEmpty()) {
                capacities.add(eshopProductsDetail.getCapacity());
            }
        }
        Set<String> hashSet = new LinkedHashSet<>();
        hashSet.addAll(capacities);
        capacities.clear();
        capacities.addAll(hashSet);
        return capacities;
    }

    /*
     * If any color come repeated then remove it
     * */
    private List<String> removeRepeatedColor(EshopProductsDetails[] eshopProductsDetails) {

        // Same skipping and order-keeping de-duplication as for capacities, applied to colour hex
        // strings: ["#000000","#FFFFFF","#000000"] yields two colours in that order.
        List<String> colorHex = new ArrayList<>();

        for (EshopProductsDetails eshopProductsDetail : eshopProductsDetails) {
            if (eshopProductsDetail != null && !eshopProductsDetail.getColorHex().isEmpty()) {
                colorHex.add(eshopProductsDetail.getColorHex());
            }
        }
        Set<String> hashSet = new LinkedHashSet<>();
        hashSet.addAll(colorHex);
        colorHex.clear();
        colorHex.addAll(hashSet);
        return colorHex;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
