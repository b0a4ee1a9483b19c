/*
 * Gathers the views of the service number layout into one holder with final fields: ten children
 * looked up by id, plus the root. The root is a SwipeRefreshLayout and is exposed both through
 * getRoot and through the public swipeRefreshLayout field. The three-argument inflate never lets
 * the inflater attach, attaches by hand when asked, and hands the root to bind. bind checks each
 * id in turn and throws NullPointerException naming the first one missing. It calls the private
 * constructor only after every lookup succeeds, so no public field of a returned binding is null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/** A ViewBinding for layout fragment_service_number.xml. */
public final class FragmentServiceNumberBinding implements ViewBinding {
    /** The root view. */
    private final SwipeRefreshLayout rootView;

    /** A {@link LinearLayout} view. */
    public final LinearLayout addonsView;

    /** A {@link ImageButton} view. */
    public final ImageButton btnUpgrade;

    /** A {@link AppCompatImageView} view. */
    public final AppCompatImageView imgPlan;

    /** A {@link RecyclerView} view. */
    public final RecyclerView listAddons;

    /** A {@link RecyclerView} view. */
    public final RecyclerView listTiles;

    /** A {@link LinearLayout} view. */
    public final LinearLayout parentView;

    /** A {@link SwipeRefreshLayout} view. */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /** A {@link OoredooFontTextView} view. */
    public final OoredooFontTextView tvAddOns;

    /** A {@link OoredooFontTextView} view. */
    public final OoredooFontTextView tvChange;

    /** A {@link OoredooFontTextView} view. */
    public final OoredooFontTextView txtPlanName;

    /** A {@link FrameLayout} view. */
    public final FrameLayout upgradeView;

    /** Inflates the layout and optionally attaches it to the parent. */
    public static FragmentServiceNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while still letting it take layout
        // params from parent. Attachment, when asked for, happens on the next lines, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_service_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Inflates the layout without a parent. */
    public static FragmentServiceNumberBinding inflate(LayoutInflater inflater) {
        // Neither a parent nor attachment is used here, so the caller places getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    /** Binds the views of an inflated layout. */
    public static FragmentServiceNumberBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Every null lookup breaks out of this labeled block to the throw, with id still holding
        // the id that failed.
        missingId:
        {
            // Order matters for error reporting: if addonsView and listTiles are both missing, the
            // message names addonsView because it is checked first.
            id = R.id.addonsView;
            LinearLayout addonsView = ViewBindings.findChildViewById(rootView, id);
            if (addonsView == null) {
                break missingId;
            }

            id = R.id.btnUpgrade;
            ImageButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.imgPlan;
            AppCompatImageView imgPlan = ViewBindings.findChildViewById(rootView, id);
            if (imgPlan == null) {
                break missingId;
            }

            id = R.id.listAddons;
            RecyclerView listAddons = ViewBindings.findChildViewById(rootView, id);
            if (listAddons == null) {
                break missingId;
            }

            id = R.id.listTiles;
            RecyclerView listTiles = ViewBindings.findChildViewById(rootView, id);
            if (listTiles == null) {
                break missingId;
            }

            id = R.id.parentView;
            LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            // No id is set here because the root itself is cast rather than looked up. The cast
            // sits between lookups, so a root of another type raises ClassCastException once the
            // first six children are found, before tvAddOns is checked.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
            id = R.id.tvAddOns;
            OoredooFontTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOns == null) {
                break missingId;
            }

            id = R.id.tvChange;
            OoredooFontTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.txtPlanName;
            OoredooFontTextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
            if (txtPlanName == null) {
                break missingId;
            }

            id = R.id.upgradeView;
            FrameLayout upgradeView = ViewBindings.findChildViewById(rootView, id);
            if (upgradeView == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as swipeRefreshLayout, so getRoot() and
            // swipeRefreshLayout refer to the same object.
            return new FragmentServiceNumberBinding((SwipeRefreshLayout) rootView, addonsView, btnUpgrade, imgPlan, listAddons, listTiles, parentView, swipeRefreshLayout, tvAddOns, tvChange, txtPlanName, upgradeView);
        }
        // getResourceName gives the id's package:type/entry form, so a missing upgradeView
        // produces a message ending in id/upgradeView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private FragmentServiceNumberBinding(SwipeRefreshLayout rootView, LinearLayout addonsView, ImageButton btnUpgrade, AppCompatImageView imgPlan, RecyclerView listAddons, RecyclerView listTiles, LinearLayout parentView, SwipeRefreshLayout swipeRefreshLayout, OoredooFontTextView tvAddOns, OoredooFontTextView tvChange, OoredooFontTextView txtPlanName, FrameLayout upgradeView) {
        this.rootView = rootView;
        this.addonsView = addonsView;
        this.btnUpgrade = btnUpgrade;
        this.imgPlan = imgPlan;
        this.listAddons = listAddons;
        this.listTiles = listTiles;
        this.parentView = parentView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAddOns = tvAddOns;
        this.tvChange = tvChange;
        this.txtPlanName = txtPlanName;
        this.upgradeView = upgradeView;
    }

    /** Returns the root view. */
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

}
