/*
 * Binds the views of the deals layout under a SwipeRefreshLayout root. These are two FlowLayouts
 * from the wefika FlowLayout library, two image views, three linear layouts, a NestedScrollView, a
 * RecyclerView and a text view. The inflate overloads produce the tree and pass it to bind, which
 * resolves each child by id and throws a NullPointerException naming the first one missing. The
 * root is cast rather than looked up, and the same object is stored twice: as rootView for getRoot
 * and as the public swipeRefreshLayout field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentDealsBinding implements ViewBinding {
    /**
     * Root of the tree and the value getRoot returns. bind passes the same object again as
     * swipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    //@formatter:off
    @NonNull public final FlowLayout flFilterItems;
    @NonNull public final FlowLayout flSelectedFilterItems;
    @NonNull public final AppCompatImageView ivArrowDown;
    @NonNull public final AppCompatImageView ivClose;
    @NonNull public final LinearLayout llFilter;
    @NonNull public final LinearLayout llFilterHeader;
    @NonNull public final LinearLayout llNoDeals;
    @NonNull public final NestedScrollView nestedContainer;
    @NonNull public final RecyclerView rvDeals;
    @NonNull public final OoredooRegularFontTextView tvApply;
    //@formatter:on

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so instances come only from bind. swipeRefreshLayout sits between rvDeals and
     * tvApply in this argument order, and bind must match that order.
     */
    private FragmentDealsBinding(@NonNull SwipeRefreshLayout rootView,
                                 @NonNull FlowLayout flFilterItems,
                                 @NonNull FlowLayout flSelectedFilterItems,
                                 @NonNull AppCompatImageView ivArrowDown,
                                 @NonNull AppCompatImageView ivClose,
                                 @NonNull LinearLayout llFilter,
                                 @NonNull LinearLayout llFilterHeader,
                                 @NonNull LinearLayout llNoDeals,
                                 @NonNull NestedScrollView nestedContainer,
                                 @NonNull RecyclerView rvDeals,
                                 @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                 @NonNull OoredooRegularFontTextView tvApply) {
        // Kept separately from swipeRefreshLayout even though both hold the same view.
        this.rootView = rootView;

        //@formatter:off
        this.flFilterItems = flFilterItems;
        this.flSelectedFilterItems = flSelectedFilterItems;
        this.ivArrowDown = ivArrowDown;
        this.ivClose = ivClose;
        this.llFilter = llFilter;
        this.llFilterHeader = llFilterHeader;
        this.llNoDeals = llNoDeals;
        this.nestedContainer = nestedContainer;
        this.rvDeals = rvDeals;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvApply = tvApply;
        //@formatter:on
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        // The narrowed return type lets callers use the SwipeRefreshLayout directly.
        return rootView;
    }

    @NonNull
    public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not resolved, and the
        // result is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {

        // Attach is always false: parent is used only for layout params, so inflate returns the
        // new root that bind expects instead of parent.
        View root = inflater.inflate(R.layout.fragment_deals, parent, false);

        if (attachToParent) {
            // attachToParent set to true requires a non-null parent. The root is attached before
            // bind checks anything.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDealsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Labeled block whose only normal exit is the return. A break leaves id pointing at the
        // lookup that failed.
        missingId:
        {
            // The order of lookups decides which id is reported when several are missing. If both
            // llFilter and rvDeals are absent, the message names llFilter.
            id = R.id.flFilterItems;

            // The generic lookup casts on assignment, so a view of another class under this id
            // throws ClassCastException rather than failing the null check.
            FlowLayout flFilterItems = ViewBindings.findChildViewById(rootView, id);
            if (flFilterItems == null) {
                break missingId;
            }

            id = R.id.flSelectedFilterItems;

            FlowLayout flSelectedFilterItems = ViewBindings.findChildViewById(rootView, id);
            if (flSelectedFilterItems == null) {
                break missingId;
            }

            id = R.id.ivArrowDown;

            AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.ivClose;

            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llFilter;

            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.llFilterHeader;

            LinearLayout llFilterHeader = ViewBindings.findChildViewById(rootView, id);
            if (llFilterHeader == null) {
                break missingId;
            }

            id = R.id.llNoDeals;

            LinearLayout llNoDeals = ViewBindings.findChildViewById(rootView, id);
            if (llNoDeals == null) {
                break missingId;
            }

            id = R.id.nestedContainer;

            NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedContainer == null) {
                break missingId;
            }

            id = R.id.rvDeals;

            RecyclerView rvDeals = ViewBindings.findChildViewById(rootView, id);
            if (rvDeals == null) {
                break missingId;
            }

            // The root is cast directly with no lookup, so id keeps the previous value. A root of
            // another class throws ClassCastException here, before tvApply is checked.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tvApply;

            OoredooRegularFontTextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            // The same swipeRefreshLayout object is passed as both rootView and the
            // swipeRefreshLayout field. Every view argument is non-null at this point.
            return new FragmentDealsBinding(swipeRefreshLayout, flFilterItems, flSelectedFilterItems,
                    ivArrowDown, ivClose, llFilter, llFilterHeader, llNoDeals, nestedContainer,
                    rvDeals, swipeRefreshLayout, tvApply);
        }

        // id still holds the failed lookup, and getResourceName converts it to the full resource
        // name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return of bind intact. A layout missing any id checked above
        // cannot produce a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
