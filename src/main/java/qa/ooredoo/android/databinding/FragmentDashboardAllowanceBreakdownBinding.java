/*
 * Binds the allowance breakdown layout to typed references for its two images, three lists, header
 * container and four text views, so callers can reach them without repeated lookups. Callers use
 * one of the inflate methods, which inflate the layout and hand the root to bind, or they call
 * bind directly on a root they already hold. bind looks up each required view under the root and
 * builds an instance only when all ten are found. Otherwise it throws an exception naming the
 * first missing ID. An instance holds nothing but these final references.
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

public final class FragmentDashboardAllowanceBreakdownBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the root to LinearLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Despite its name, this field is a RecyclerView, and bind looks it up and casts it as one.
     */
    @NonNull
    public final RecyclerView recommendedViewPager;

    @NonNull
    public final RecyclerView rvActivateSoon;

    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final TextView tvActivateSoonTitle;

    @NonNull
    public final TextView tvBreakdownTitle;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvRecommendedAddOns;

    /**
     * Private, so bind is the only way to build an instance, and every field is therefore non-null
     * once an object exists.
     */
    private FragmentDashboardAllowanceBreakdownBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBack, @NonNull ImageView imgIcon,
            @NonNull RecyclerView recommendedViewPager, @NonNull RecyclerView rvActivateSoon,
            @NonNull RecyclerView rvPlans, @NonNull ConstraintLayout topContainer,
            @NonNull TextView tvActivateSoonTitle, @NonNull TextView tvBreakdownTitle,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvRecommendedAddOns) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgIcon = imgIcon;
        this.recommendedViewPager = recommendedViewPager;
        this.rvActivateSoon = rvActivateSoon;
        this.rvPlans = rvPlans;
        this.topContainer = topContainer;
        this.tvActivateSoonTitle = tvActivateSoonTitle;
        this.tvBreakdownTitle = tvBreakdownTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRecommendedAddOns = tvRecommendedAddOns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the root receives no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentDashboardAllowanceBreakdownBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardAllowanceBreakdownBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are built for it, but attaching is
        // always false here. The view is added below only when attachToParent asks, and in that
        // case parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_dashboard_allowance_breakdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardAllowanceBreakdownBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the view that was
        // not found. Lookups run in field order, so the first missing view is the one reported.
        int id;
        missingId: {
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

            id = R.id.recommendedViewPager;
            RecyclerView recommendedViewPager = ViewBindings.findChildViewById(rootView, id);
            if (recommendedViewPager == null) {
                break missingId;
            }

            id = R.id.rvActivateSoon;
            RecyclerView rvActivateSoon = ViewBindings.findChildViewById(rootView, id);
            if (rvActivateSoon == null) {
                break missingId;
            }

            id = R.id.rvPlans;
            RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
            if (rvPlans == null) {
                break missingId;
            }

            id = R.id.topContainer;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.tvActivateSoonTitle;
            TextView tvActivateSoonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivateSoonTitle == null) {
                break missingId;
            }

            id = R.id.tvBreakdownTitle;
            TextView tvBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBreakdownTitle == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvRecommendedAddOns;
            TextView tvRecommendedAddOns = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedAddOns == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new FragmentDashboardAllowanceBreakdownBinding((LinearLayout) rootView, imgBack,
                    imgIcon, recommendedViewPager, rvActivateSoon, rvPlans, topContainer,
                    tvActivateSoonTitle, tvBreakdownTitle, tvPhoneNumber, tvRecommendedAddOns);
        }
        // Turns the numeric ID into its resource name so the message says which view the layout
        // lacks, for example the name for R.id.imgBack if that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
