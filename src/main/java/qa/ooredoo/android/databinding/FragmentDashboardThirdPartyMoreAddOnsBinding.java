/*
 * Binds the four required views of the more add-ons layout, which has a LinearLayout root, into
 * final public fields. Both inflate overloads inflate the layout and pass the result to bind. bind
 * checks each child by id and throws a NullPointerException naming the first absent one, so any
 * returned binding has every field set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentDashboardThirdPartyMoreAddOnsBinding implements ViewBinding {
    /**
     * Root of the tree and the value getRoot returns. bind casts it and never looks it up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    //@formatter:off
    @NonNull public final ImageView imgBack;
    @NonNull public final RecyclerView rvAddOnsProducts;
    /**
     * bind checks rvAddOnsProducts before this list, so when both are missing the error names
     * rvAddOnsProducts.
     */
    @NonNull public final RecyclerView rvAddOnsTypes;
    @NonNull public final TextView tvMoreThirdPartyAddOnsTitle;
    //@formatter:on

    private FragmentDashboardThirdPartyMoreAddOnsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull RecyclerView rvAddOnsProducts,
            @NonNull RecyclerView rvAddOnsTypes,
            @NonNull TextView tvMoreThirdPartyAddOnsTitle) {

        this.rootView = rootView;

        //@formatter:off
        this.imgBack = imgBack;
        this.rvAddOnsProducts = rvAddOnsProducts;
        this.rvAddOnsTypes = rvAddOnsTypes;
        this.tvMoreThirdPartyAddOnsTitle = tvMoreThirdPartyAddOnsTitle;
        //@formatter:on
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardThirdPartyMoreAddOnsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardThirdPartyMoreAddOnsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Attach is always false here and is done by hand below, so bind receives the inflated
        // root rather than parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_third_party_more_add_ons, parent, false);

        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDashboardThirdPartyMoreAddOnsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The block is left early only through break, which leaves id set to the lookup that
        // failed.
        missingId:
        {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);

            if (imgBack == null) {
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

            id = R.id.tvMoreThirdPartyAddOnsTitle;
            TextView tvMoreThirdPartyAddOnsTitle = ViewBindings.findChildViewById(rootView, id);

            if (tvMoreThirdPartyAddOnsTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout. By this
            // point all four views are known to be non-null.
            return new FragmentDashboardThirdPartyMoreAddOnsBinding((LinearLayout) rootView, imgBack,
                    rvAddOnsProducts, rvAddOnsTypes, tvMoreThirdPartyAddOnsTitle);
        }

        // Resolves the numeric id to its full resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
