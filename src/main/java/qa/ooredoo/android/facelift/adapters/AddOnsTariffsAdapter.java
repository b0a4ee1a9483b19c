/*
 * Renders a list of AdvancedTariff add-ons in a RecyclerView with two row layouts: one for the
 * product whose id matches Constants.DATA_SAFTEY_KEY and one for all others, both held by
 * ProductViewHolder. getItemViewType picks the layout, and onBindViewHolder sends each row to
 * configureSaverKeyViewHolder or configureProductViewHolder. Both colour the row from the
 * ProductResources that Utils.productResourcesHashMap holds for the product id. A click on the row
 * or its upgrade area becomes one of three ProductClickItemListener callbacks, which also receive
 * the row's icon view. The list lives in a static field, so every instance of the adapter reads
 * and changes the same list.
 */
package qa.ooredoo.android.facelift.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class AddOnsTariffsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "WorkOrderPhotosAdapter";

    /**
     * Set only by the constructor and handed to each holder when it is created.
     */
    private ProductClickItemListener productClickItemListener;

    /**
     * Because the field is static and public, constructing another adapter or calling replaceData
     * swaps the list for every instance, and other classes can reach it directly.
     */
    public static List<AdvancedTariff> tariffs;

    /**
     * These view-type ids come from getItemViewType and are switched on in onCreateViewHolder; any
     * other value falls through to the null return.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SAVER_KEY_ITEM = 2;

    public AddOnsTariffsAdapter(List<AdvancedTariff> tariffs, ProductClickItemListener productClickItemListener) {
        this.productClickItemListener = productClickItemListener;
        setList(tariffs);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        View view;
        // Inflation uses the application context rather than the parent's, so theme attributes in
        // the row layouts resolve against the application theme.
        LayoutInflater layoutInflater =
                LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        switch (viewType) {
            case TYPE_ITEM:
                view = layoutInflater.
                        inflate(R.layout.rv_service_item_add_on, parent, false);
                return new ProductViewHolder(view, productClickItemListener);

            case TYPE_SAVER_KEY_ITEM:
                view = layoutInflater.
                        inflate(R.layout.saver_key_addon_item, parent, false);
                return new ProductViewHolder(view, productClickItemListener);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Both view types are built as ProductViewHolder, so the casts below hold for every holder
        // made by onCreateViewHolder; only the binding method differs.
        AdvancedTariff tariff = getItem(position);
        if (getItemViewType(position) == TYPE_ITEM) {
            configureProductViewHolder(((ProductViewHolder) holder), tariff);
        } else {
            configureSaverKeyViewHolder(((ProductViewHolder) holder), tariff);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The product id is matched without regard to case; a null tariff product or a null id
        // throws NullPointerException here.
        if (getItem(position).getTariffProduct().getProductId().equalsIgnoreCase(Constants.DATA_SAFTEY_KEY)) {
            return TYPE_SAVER_KEY_ITEM;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Swaps in the new list, which must not be null, and redraws every row; no per-item change is
     * computed.
     */
    public void replaceData(List<AdvancedTariff> products) {
        setList(products);
        notifyDataSetChanged();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivIcon;
        OoredooBoldFontTextView tvTitle;
        OoredooRegularFontTextView tvSubTitle;
        LinearLayout llValue;
        LinearLayout llUpgrade;
        OoredooLinearLayout llContainer;
        ImageView ivUpgrade;
        AppCompatImageView iv_subscription_dots;
        OoredooRegularFontTextView tvUpgrade;
        LinearLayout btnManage;
        OoredooRegularFontTextView tvManage;
        private ProductClickItemListener productClickItemListener;

        public ProductViewHolder(View itemView, ProductClickItemListener productClickItemListener) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            llValue = itemView.findViewById(R.id.llValue);
            llUpgrade = itemView.findViewById(R.id.llUpgrade);
            llContainer = itemView.findViewById(R.id.llContainer);
            ivUpgrade = itemView.findViewById(R.id.ivUpgrade);
            iv_subscription_dots = itemView.findViewById(R.id.iv_subscription_dots);
            tvUpgrade = itemView.findViewById(R.id.tvUpgrade);
            btnManage = itemView.findViewById(R.id.btnManage);
            tvManage = itemView.findViewById(R.id.tvManage);

            // The icon view is stored as the tag of both the row and the upgrade area, so onClick
            // can give the listener the icon whichever of the two was clicked.
            itemView.setTag(ivIcon);

            itemView.setOnClickListener(this);
            llUpgrade.setTag(ivIcon);
            llUpgrade.setOnClickListener(this);
            this.productClickItemListener = productClickItemListener;
        }



        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                int position = getAdapterPosition();
                // A holder that is not bound to a position returns without a callback; otherwise
                // getItem(-1) would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AdvancedTariff tariff = getItem(position);
                // Only the upgrade area has the id llUpgrade. Every other click, including one on
                // the row itself, falls to the default case and reports a product click.
                switch (v.getId()) {
                    case R.id.llUpgrade:
                        // isUpgradeTariff is tested first, so a tariff flagged both ways fires
                        // only onUpgradeTariffClick.
                        if (tariff.isUpgradeTariff()) {

                            // A product whose id matches APPLE_WATCH_STATUS or FIVEG_KEY triggers
                            // no callback on any click path.
                            if (!tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.APPLE_WATCH_STATUS) &&
                                    !tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.FIVEG_KEY)) {
                                productClickItemListener.onUpgradeTariffClick(tariff, (View) v.getTag());

                            }
                        } else if (tariff.isUpgradeProduct()) {

                            if (!tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.APPLE_WATCH_STATUS) &&
                                    !tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.FIVEG_KEY)) {
                                productClickItemListener.onUpgradeProductClick(tariff, (View) v.getTag());
                            }
                        }
                        break;
                    default:
                        if (!tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.APPLE_WATCH_STATUS) &&
                                !tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.FIVEG_KEY)) {
                            productClickItemListener.onProductClick(tariff, (View) v.getTag());

                        }
                }
            } finally {
                Callback.onClick_exit();
            }
        }


    }

    private void configureProductViewHolder(ProductViewHolder productViewHolder,
                                            AdvancedTariff tariff) {
        Log.d(TAG, "configureProductViewHolder: " + tariff.getTariffProduct().getProductId());
        // The map must contain this product id; a missing entry makes the next line throw
        // NullPointerException.
        ProductResources productResources = Utils.productResourcesHashMap.
                get(tariff.getTariffProduct().getProductId());
        Utils.setBackgroundColor(productViewHolder.llContainer, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));

        if (productResources.getTariffs() == null) {
            productViewHolder.ivIcon.setImageResource(productResources.getImageResourceId());
        } else {
            // For each resource entry in order, any subscribed available tariff whose
            // getCrmTariffId equals that entry's getColorResourceId sets the icon. The loop does
            // not break, so the last matching entry wins: if entries A and B both match, the icon
            // comes from B. With no match, the icon keeps whatever the recycled view last showed.
            for (ProductResources tariffsResource : productResources.getTariffs()) {
                for (Tariff tarrif : tariff.getTariffProduct().getAvailableTariffs()) {
                    if (tarrif.getSubscribed() && tarrif.getCrmTariffId() == tariffsResource.getColorResourceId()) {
                        productViewHolder.ivIcon.setImageResource(tariffsResource.getImageResourceId());

                    }
                }
            }
        }
        productViewHolder.iv_subscription_dots.setColorFilter(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        productViewHolder.tvManage.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        // A white tint comes with 13dp padding; the else branch clears both, because a recycled
        // holder may carry either state.
        if (productResources.isColorFilter()) {
            productViewHolder.ivIcon.setColorFilter(Color.WHITE);
            int px = Math.round(Utils.convertDpToPixel(13,
                    ApplicationContextInjector.getApplicationContext()));
            productViewHolder.ivIcon.setPadding(px,px , px, px);
        } else {
            productViewHolder.ivIcon.clearColorFilter();
            productViewHolder.ivIcon.setPadding(0, 0, 0, 0);

        }
        Utils.setBackgroundColor(productViewHolder.ivIcon,
                ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                        productResources.getColorResourceId()));
        productViewHolder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        // Apple Watch rows skip the product colour on the upgrade label and icon, because the
        // Apple Watch branch below gives them status colours.
        if (!tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.APPLE_WATCH_STATUS)) {
            productViewHolder.tvUpgrade.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                    productResources.getColorResourceId()));
        }

        if (!tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.APPLE_WATCH_STATUS)) {
            productViewHolder.ivUpgrade.setColorFilter(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                    productResources.getColorResourceId()));
        }
        // Subscribed rows show the tariff name, except Apple Watch rows, which like unsubscribed
        // rows show the product name.
        if (tariff.getSubscribed() && !tariff.getTariffProduct().getProductId().
                equalsIgnoreCase(Constants.APPLE_WATCH_STATUS)) {
            productViewHolder.tvTitle.setText(tariff.getName());
        } else {
            productViewHolder.tvTitle.setText(tariff.getTariffProduct().getProductName());
        }

        // The subtitle takes the first non-empty value of pack status text, balance expiry date,
        // then current tariff expiry date, and is hidden when all three are empty. With an empty
        // status and a balance date D, it shows the expires_on string, a space, then D.
        if (!TextUtils.isEmpty(tariff.getPackStatusText())) {
            String statusLabel = tariff.getPackStatusText();
            productViewHolder.tvSubTitle.setText(statusLabel);
            productViewHolder.tvSubTitle.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(tariff.getBalanceExpiryDate())) {
            productViewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            productViewHolder.tvSubTitle.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.expires_on) + " " + tariff.getBalanceExpiryDate());
        } else if (!TextUtils.isEmpty(tariff.getCurrentTariffExpiryDate())) {
            productViewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            productViewHolder.tvSubTitle.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.expires_on) + " " + tariff.getCurrentTariffExpiryDate());
        } else {
            productViewHolder.tvSubTitle.setVisibility(View.GONE);
        }


        // Under either upgrade flag, Apple Watch rows use the upgrade area as a status badge,
        // while other rows hide it and only set the manage button.
        if (tariff.isUpgradeTariff() || tariff.isUpgradeProduct()) {

            // Apple Watch rows never show the manage button; the badge shows the
            // getAppleWatchStatus text.
            if (tariff.getTariffProduct().getProductId().equalsIgnoreCase(Constants.APPLE_WATCH_STATUS)) {
                productViewHolder.btnManage.setVisibility(View.GONE);
                // The status is compared, without regard to case, with the localized watch_active
                // string. Any other value gets the suspended styling, and a null status throws.
                if (tariff.getAppleWatchStatus().equalsIgnoreCase(ApplicationContextInjector.getApplicationContext().getResources().getString(R.string.watch_active))) {
                    productViewHolder.llUpgrade.setVisibility(View.VISIBLE);
                    productViewHolder.ivUpgrade.setImageDrawable(ApplicationContextInjector.getApplicationContext().getResources().getDrawable(R.drawable.ic_active_status_apple));
                    productViewHolder.ivUpgrade.setColorFilter(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_status_active));
                    productViewHolder.tvUpgrade.setText(tariff.getAppleWatchStatus());
                    productViewHolder.tvUpgrade.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_status_active));
                } else {
                    // These calls override the title colour, icon and both backgrounds set earlier
                    // from ProductResources, so they must stay after those calls.
                    productViewHolder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_suspended_text));
                    productViewHolder.ivIcon.setImageResource(R.drawable.ic_apple_watch_inactive);
                    Utils.setBackgroundColor(productViewHolder.llContainer, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_status_suspended));
                    Utils.setBackgroundColor(productViewHolder.ivIcon, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_status_suspended));

                    productViewHolder.llUpgrade.setVisibility(View.VISIBLE);
                    productViewHolder.ivUpgrade.setImageDrawable(ApplicationContextInjector.getApplicationContext().getResources().getDrawable(R.drawable.ic_active_status_apple));
                    productViewHolder.ivUpgrade.setColorFilter(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_status_suspended));
                    productViewHolder.tvUpgrade.setText(tariff.getAppleWatchStatus());
                    productViewHolder.tvUpgrade.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.apple_watch_status_suspended));

                }
            } else {
                // The manage button is hidden when there is exactly one action and that action is
                // not "UNSUB", or the array contains "RESUB". {"RESUB"} hides it, while {"UNSUB"}
                // shows it. {"UNSUB","RESUB"} and an empty array show it because their length is
                // not 1. A null array throws.
                if (tariff.getAvailableActions().length == 1 &&
                        (!ArrayUtils.contains(tariff.getAvailableActions(), "UNSUB") ||
                                ArrayUtils.contains(tariff.getAvailableActions(), "RESUB"))) {
                    productViewHolder.btnManage.setVisibility(View.GONE);
                } else {
                    productViewHolder.btnManage.setVisibility(View.VISIBLE);
                }
                // Resets the label text and hides the area, which clears any status badge that a
                // recycled Apple Watch row may have left.
                productViewHolder.tvUpgrade.setText(ApplicationContextInjector.getApplicationContext().getResources().getString(R.string.upgrade));
                productViewHolder.llUpgrade.setVisibility(View.GONE);
            }
        } else {
            // Rows with neither upgrade flag never show the upgrade area.
            productViewHolder.llUpgrade.setVisibility(View.GONE);
            // The manage-button rule here is the same as in the upgrade branch above.
            if (tariff.getAvailableActions().length == 1 &&
                    (!ArrayUtils.contains(tariff.getAvailableActions(), "UNSUB") ||
                            ArrayUtils.contains(tariff.getAvailableActions(), "RESUB"))) {
                productViewHolder.btnManage.setVisibility(View.GONE);
            } else {
                productViewHolder.btnManage.setVisibility(View.VISIBLE);
            }
            productViewHolder.tvUpgrade.setText(ApplicationContextInjector.getApplicationContext().getResources().getString(R.string.upgrade));
            productViewHolder.llUpgrade.setVisibility(View.GONE);
        }
    }

    private void configureSaverKeyViewHolder(ProductViewHolder productViewHolder,
                                             AdvancedTariff tariff) {
        Log.d(TAG, "configureProductViewHolder: " + tariff.getTariffProduct().getProductId());
        ProductResources productResources = Utils.productResourcesHashMap.
                get(tariff.getTariffProduct().getProductId());
        // Saver-key rows use the same background and icon rules as configureProductViewHolder, but
        // this method leaves the icon tint, padding, dots and manage colour untouched and has no
        // Apple Watch cases.
        Utils.setBackgroundColor(productViewHolder.llContainer, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));

        if (productResources.getTariffs() == null) {
            productViewHolder.ivIcon.setImageResource(productResources.getImageResourceId());
        } else {
            for (ProductResources tariffsResource : productResources.getTariffs()) {
                for (Tariff tarrif : tariff.getTariffProduct().getAvailableTariffs()) {
                    if (tarrif.getSubscribed() && tarrif.getCrmTariffId() == tariffsResource.getColorResourceId()) {
                        productViewHolder.ivIcon.setImageResource(tariffsResource.getImageResourceId());

                    }
                }
            }
        }
        productViewHolder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        productViewHolder.tvUpgrade.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        productViewHolder.ivUpgrade.setColorFilter(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        // The title is the tariff name when subscribed and the product name otherwise, with no
        // Apple Watch exception.
        if (tariff.getSubscribed()) {
            productViewHolder.tvTitle.setText(tariff.getName());
        } else {
            productViewHolder.tvTitle.setText(tariff.getTariffProduct().getProductName());
        }

        // Only two levels apply here: pack status text, then balance expiry date; the current
        // tariff expiry date is not consulted.
        if (!TextUtils.isEmpty(tariff.getPackStatusText())) {
            productViewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            String statusLabel = tariff.getPackStatusText();
            productViewHolder.tvSubTitle.setText(statusLabel);
        } else if (!TextUtils.isEmpty(tariff.getBalanceExpiryDate())) {
            productViewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            productViewHolder.tvSubTitle.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.expires_on) + " " + tariff.getBalanceExpiryDate());
        } else {
            productViewHolder.tvSubTitle.setVisibility(View.GONE);
        }


        // The upgrade area is hidden in both branches, so saver-key rows never show it and their
        // llUpgrade clicks cannot fire.
        if (tariff.isUpgradeTariff() || tariff.isUpgradeProduct()) {
            productViewHolder.llUpgrade.setVisibility(View.GONE);
        } else {
            productViewHolder.llUpgrade.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the name of the first subscribed tariff among the product's available tariffs, or
     * null if none is subscribed.
     */
    private String getProductName(Product product) {
        for (Tariff tarrif : product.getAvailableTariffs()) {
            if (tarrif.getSubscribed()) {
                return tarrif.getName();
            }
        }
        return null;
    }

    private void setList(List<AdvancedTariff> tariffs) {
        // requireNonNull throws on null. The reference is stored without a copy, so clear and
        // addItem change the caller's list, which therefore has to be mutable.
        this.tariffs = Objects.requireNonNull(tariffs);
    }

    public AdvancedTariff getItem(int position) {
        return tariffs.get(position);
    }

    public void clear() {
        // Empties the shared static list in place, which affects every adapter instance and the
        // list the caller passed in.
        tariffs.clear();
        notifyDataSetChanged();
    }

    public void addItem(AdvancedTariff product) {
        // Appends to the end and redraws all rows rather than reporting a single insertion.
        tariffs.add(product);
        notifyDataSetChanged();
    }

    /**
     * Returns the live shared list, so changes made through it skip the adapter's notifications.
     */
    public List<AdvancedTariff> getItems() {
        return tariffs;
    }

    @Override
    public int getItemCount() {
        // The null check covers reads before any adapter has set the static list.
        return tariffs == null ? 0 : tariffs.size();
    }

    /**
     * Each callback receives the tariff and the row's ivIcon, taken from the clicked view's tag,
     * rather than the clicked view itself.
     */
    public interface ProductClickItemListener {
        void onProductClick(AdvancedTariff product, View icon);
        void onUpgradeTariffClick(AdvancedTariff tariff, View icon);
        void onUpgradeProductClick(AdvancedTariff tariff, View icon);
    }
}
