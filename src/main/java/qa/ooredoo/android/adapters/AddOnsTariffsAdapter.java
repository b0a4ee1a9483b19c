/*
 * Shows a list of AdvancedTariff rows, all of one view type, in a RecyclerView. Each bound row
 * takes its colour and fallback icon from Utils.productResourcesHashMap, keyed by the tariff's
 * product id. The icon comes from a remote URL through Glide when the tariff has one, and
 * otherwise from local resources. Rows also show an optional expiry subtitle and an upgrade view
 * for upgrade products. Taps on the row and on the upgrade view both reach one holder listener,
 * which tells them apart by view id and calls the matching ProductClickItemListener method.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class AddOnsTariffsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final String TAG = "WorkOrderPhotosAdapter";
    private static final int TYPE_ITEM = 1;
    private List<AdvancedTariff> tariffs;
    private ProductClickItemListener productClickItemListener;

    public AddOnsTariffsAdapter(List<AdvancedTariff> tariffs, ProductClickItemListener productClickItemListener) {
        this.productClickItemListener = productClickItemListener;
        setList(tariffs);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View v = inflater.inflate(R.layout.rv_service_item_add_on, parent, false);
        // Every position uses this one layout, so the view type is never checked.
        return new ProductViewHolder(v, productClickItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Positions map one to one onto the list, since this adapter adds no header or footer
        // rows.
        final AdvancedTariff tariff = getItem(position);
        configureProductViewHolder((ProductViewHolder) holder, tariff);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public void replaceData(List<AdvancedTariff> products) {
        setList(products);
        notifyDataSetChanged();
    }

    private void configureProductViewHolder(ProductViewHolder productViewHolder, AdvancedTariff tariff) {
        Log.d(TAG, "configureProductViewHolder: " + tariff.getTariffProduct().getProductId());
        // The tariff's product id must have a resource entry, or productResources is null and the
        // next line throws.
        ProductResources productResources = Utils.productResourcesHashMap.get(tariff.getTariffProduct().getProductId());
        Utils.setBackgroundColor(productViewHolder.llContainer, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        if (!TextUtils.isEmpty(tariff.getUpgradeProductIcon())) {
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(tariff.getUpgradeProductIcon()).into(productViewHolder.ivIcon);
        } else {
            // Clearing cancels any Glide load still pending for this recycled ImageView, so an
            // image requested for an earlier row cannot land over the local icon set below.
            Glide.with(ApplicationContextInjector.getApplicationContext()).clear(productViewHolder.ivIcon);
            if (productResources.getTariffs() == null) {
                productViewHolder.ivIcon.setImageResource(productResources.getImageResourceId());
            } else {
                // Resetting first keeps a recycled holder from showing the previous row's icon
                // when no entry matches.
                productViewHolder.ivIcon.setImageDrawable(null);
                // Compares each subscribed tariff's getCrmTariffId() with the resource entry's
                // getColorResourceId(). The last matching pair sets the icon. If nothing matches,
                // the icon is left empty.
                for (ProductResources productResources1 : productResources.getTariffs()) {
                    for (Tariff tariffItem : tariff.getTariffProduct().getAvailableTariffs()) {
                        if (tariffItem.getSubscribed()) {
                            if (tariffItem.getCrmTariffId() == productResources1.getColorResourceId()) {
                                productViewHolder.ivIcon.setImageResource(productResources1.getImageResourceId());
                            }
                        }
                    }
                }
            }
        }

        // The white tint applies to every icon source and sits on a background in the product's
        // colour; the title uses that same colour.
        productViewHolder.ivIcon.setColorFilter(Color.WHITE);
        Utils.setBackgroundColor(productViewHolder.ivIcon, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        productViewHolder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        productViewHolder.tvTitle.setText(tariff.getName());
        if (!TextUtils.isEmpty(tariff.getBalanceExpiryDate())) {
            productViewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            // The expiry date is appended directly after the expires_on string, with no separator
            // added here.
            productViewHolder.tvSubTitle.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.expires_on) + "" + tariff.getBalanceExpiryDate());
        } else {
            productViewHolder.tvSubTitle.setVisibility(View.GONE);
        }
        // The upgrade view is shown only for upgrade products and hidden otherwise.
        if (tariff.isUpgradeProduct()) {
            productViewHolder.llUpgrade.setVisibility(View.VISIBLE);
        } else {
            productViewHolder.llUpgrade.setVisibility(View.GONE);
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

    private void setList(List<AdvancedTariff> tariffs) {
        // Keeps the given list itself rather than a copy, so clear and addItem change the caller's
        // list; a null list throws NullPointerException.
        this.tariffs = Objects.requireNonNull(tariffs);
    }

    public AdvancedTariff getItem(int position) {
        return tariffs.get(position);
    }

    /**
     * Empties the list in place; the adapter then shows no rows, since it has no footer.
     */
    public void clear() {
        tariffs.clear();
        notifyDataSetChanged();
    }

    public void addItem(AdvancedTariff product) {
        tariffs.add(product);
        notifyDataSetChanged();
    }

    public List<AdvancedTariff> getItems() {
        return tariffs;
    }

    @Override
    public int getItemCount() {
        // With no header or footer, the row count is exactly the list size.
        if (tariffs == null) {
            return 0;
        } else {
            return tariffs.size();
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OoredooBoldFontTextView tvTitle;
        public OoredooRegularFontTextView tvSubTitle;
        public ImageView ivIcon;
        public OoredooLinearLayout llContainer;
        public LinearLayout llValue;
        public LinearLayout llUpgrade;
        private ProductClickItemListener productClickItemListener;

        public ProductViewHolder(View itemView, ProductClickItemListener productClickItemListener) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            llValue = itemView.findViewById(R.id.llValue);
            llUpgrade = itemView.findViewById(R.id.llUpgrade);
            llContainer = itemView.findViewById(R.id.llContainer);
            itemView.setOnClickListener(this);
            // The row and its upgrade view share this holder as click listener; onClick separates
            // them by view id.
            llUpgrade.setOnClickListener(this);
            this.productClickItemListener = productClickItemListener;
        }

        @Override
        public void onClick(View view) {
            final int position = this.getAdapterPosition();
            // The holder may already be detached from the adapter
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final AdvancedTariff tariffItem = getItem(position);
            // Any view other than the upgrade view counts as a product click.
            if (view.getId() != R.id.llUpgrade) {
                productClickItemListener.onProductClick(tariffItem);
            } else {
                productClickItemListener.onUpgradeClick(tariffItem);
            }
        }
    }

    /**
     * Callbacks for the two tap targets of each row, the whole row and its upgrade view, each
     * handed the tariff at the tapped position.
     */
    public interface ProductClickItemListener {
        void onProductClick(AdvancedTariff tariff);

        void onUpgradeClick(AdvancedTariff tariff);
    }
}
