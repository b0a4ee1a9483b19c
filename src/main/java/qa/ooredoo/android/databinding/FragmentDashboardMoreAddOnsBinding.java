/*
 * Binds the views of the fragment_dashboard_more_add_ons layout to typed final fields so callers
 * can reach them without repeated lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or directly through bind when the view hierarchy
 * already exists. bind looks up each of the fourteen child IDs in a fixed order and constructs the
 * object only once all of them are found. The first absent one ends the lookup with a
 * NullPointerException naming that resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentDashboardMoreAddOnsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
     * layout's top-level element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once in the constructor from a lookup that was already checked
     * for null, which is what backs the non-null annotations.
     */
    @NonNull
    public final TextView btnSubscribeMultiSim;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ConstraintLayout multiSimSubscribeContainer;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final RecyclerView rvAddOnsProducts;

    @NonNull
    public final RecyclerView rvAddOnsTypes;

    @NonNull
    public final TextView tvCurrancy;

    @NonNull
    public final TextView tvCurrancyAr;

    @NonNull
    public final TextView tvMoreAddOnsTitle;

    @NonNull
    public final TextView tvPackages;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceAr;

    /**
     * Private so that instances come only from bind, which has already found every argument; the
     * constructor stores each argument as given.
     */
    private FragmentDashboardMoreAddOnsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSubscribeMultiSim, @NonNull ImageView imgBack,
            @NonNull ImageView imgIcon, @NonNull ConstraintLayout multiSimSubscribeContainer,
            @NonNull TextView productTitle, @NonNull RecyclerView rvAddOnsProducts,
            @NonNull RecyclerView rvAddOnsTypes, @NonNull TextView tvCurrancy,
            @NonNull TextView tvCurrancyAr, @NonNull TextView tvMoreAddOnsTitle,
            @NonNull TextView tvPackages, @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalPriceAr) {
        this.rootView = rootView;
        this.btnSubscribeMultiSim = btnSubscribeMultiSim;
        this.imgBack = imgBack;
        this.imgIcon = imgIcon;
        this.multiSimSubscribeContainer = multiSimSubscribeContainer;
        this.productTitle = productTitle;
        this.rvAddOnsProducts = rvAddOnsProducts;
        this.rvAddOnsTypes = rvAddOnsTypes;
        this.tvCurrancy = tvCurrancy;
        this.tvCurrancyAr = tvCurrancyAr;
        this.tvMoreAddOnsTitle = tvMoreAddOnsTitle;
        this.tvPackages = tvPackages;
        this.tvTotal = tvTotal;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceAr = tvTotalPriceAr;
    }

    /**
     * Returns the same root view that was passed to bind, not a new inflation.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardMoreAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root's layout attributes get no parent-derived layout
        // params and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardMoreAddOnsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params for the root. The explicit addView below then attaches it, and bind receives the
        // layout's own root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_dashboard_more_add_ons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardMoreAddOnsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        // Lookups run in the order written, so only the first missing ID is reported. For example,
        // if both imgBack and tv_total are absent, the break at imgBack fires first and tv_total
        // is never checked.
        missingId: {
            id = R.id.btn_subscribe_multi_sim;
            // findChildViewById searches the descendants of rootView for the ID and returns null
            // when no view has it.
            TextView btnSubscribeMultiSim = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribeMultiSim == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.multi_sim_subscribe_container;
            ConstraintLayout multiSimSubscribeContainer = ViewBindings.findChildViewById(rootView, id);
            if (multiSimSubscribeContainer == null) {
                break missingId;
            }

            id = R.id.productTitle;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.rvAddOnsProducts;
            RecyclerView rvAddOnsProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvAddOnsProducts == null) {
                break missingId;
            }

            id = R.id.rvAddOnsTypes;
            RecyclerView rvAddOnsTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvAddOnsTypes == null) {
                break missingId;
            }

            id = R.id.tvCurrancy;
            TextView tvCurrancy = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrancy == null) {
                break missingId;
            }

            id = R.id.tv_currancy_ar;
            TextView tvCurrancyAr = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrancyAr == null) {
                break missingId;
            }

            id = R.id.tvMoreAddOnsTitle;
            TextView tvMoreAddOnsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreAddOnsTitle == null) {
                break missingId;
            }

            id = R.id.tvPackages;
            TextView tvPackages = ViewBindings.findChildViewById(rootView, id);
            if (tvPackages == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_ar;
            TextView tvTotalPriceAr = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceAr == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentDashboardMoreAddOnsBinding((LinearLayout) rootView, btnSubscribeMultiSim,
                    imgBack, imgIcon, multiSimSubscribeContainer, productTitle, rvAddOnsProducts,
                    rvAddOnsTypes, tvCurrancy, tvCurrancyAr, tvMoreAddOnsTitle, tvPackages,
                    tvTotal, tvTotalPrice, tvTotalPriceAr);
        }
        // getResourceName turns the numeric ID still held in id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate or bind need no try/catch; the message
        // ends with the missing resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
