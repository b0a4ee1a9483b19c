/*
 * Binds dashboard_recommended_add_ons, exposing four TextViews (tvAction, tvAmountBreakDown,
 * tvPlanDesc, tvPlanTitle) on a ConstraintLayout root. inflate turns the layout resource into
 * views and passes the root to bind. bind resolves the four ids one after another and returns a
 * holder only if all of them resolve.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DashboardRecommendedAddOnsBinding implements ViewBinding {

    /**
     * The root is kept private and reached through getRoot, which narrows the interface's View
     * return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView tvAction;

    public final TextView tvAmountBreakDown;

    public final TextView tvPlanDesc;

    public final TextView tvPlanTitle;

    private DashboardRecommendedAddOnsBinding(ConstraintLayout rootView, TextView tvAction,
            TextView tvAmountBreakDown, TextView tvPlanDesc, TextView tvPlanTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvAmountBreakDown = tvAmountBreakDown;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanTitle = tvPlanTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DashboardRecommendedAddOnsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent, which is the view bind needs. The add to parent happens afterwards.
     */
    public static DashboardRecommendedAddOnsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_recommended_add_ons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardRecommendedAddOnsBinding bind(View rootView) {
        // id holds the child being looked up, so a missing one is named in the error.
        int id;
        missingId: {
            // For example, with tvAmountBreakDown absent, tvAction is found, the second lookup
            // returns null, and the break skips the constructor. The error then names
            // tvAmountBreakDown.
            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvAmountBreakDown;
            TextView tvAmountBreakDown = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountBreakDown == null) {
                break missingId;
            }

            id = R.id.tvPlanDesc;
            TextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDesc == null) {
                break missingId;
            }

            id = R.id.tvPlanTitle;
            TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            return new DashboardRecommendedAddOnsBinding((ConstraintLayout) rootView, tvAction,
                    tvAmountBreakDown, tvPlanDesc, tvPlanTitle);
        }
        // The message joins a fixed prefix with the full resource name, so a log shows which child
        // of this layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
