/*
 * Binds the dashboard_plan_group_item layout, exposing a RecyclerView and a title TextView as
 * typed public fields over a ConstraintLayout root. inflate creates the view tree and then calls
 * bind. bind resolves both children in a fixed order, and a holder is built only once each child
 * is found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DashboardPlanGroupItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvPlanItems;

    public final TextView tvBreakdownGroupTitle;

    /**
     * The constructor is private, so instances come only from bind, after both children have been
     * checked for null.
     */
    private DashboardPlanGroupItemBinding(ConstraintLayout rootView, RecyclerView rvPlanItems,
            TextView tvBreakdownGroupTitle) {
        this.rootView = rootView;
        this.rvPlanItems = rvPlanItems;
        this.tvBreakdownGroupTitle = tvBreakdownGroupTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes in the XML cannot be turned into layout
     * params, and the inflated view stays detached.
     */
    public static DashboardPlanGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardPlanGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_plan_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardPlanGroupItemBinding bind(View rootView) {
        // id holds the child being looked up, so a missing one is named in the error.
        int id;
        missingId: {
            // The lookups run in this order and stop at the first miss. If rvPlanItems is found
            // but tvBreakdownGroupTitle is not, id is left at R.id.tvBreakdownGroupTitle and that
            // name goes into the exception.
            id = R.id.rvPlanItems;
            RecyclerView rvPlanItems = ViewBindings.findChildViewById(rootView, id);
            if (rvPlanItems == null) {
                break missingId;
            }

            id = R.id.tvBreakdownGroupTitle;
            TextView tvBreakdownGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBreakdownGroupTitle == null) {
                break missingId;
            }

            return new DashboardPlanGroupItemBinding((ConstraintLayout) rootView, rvPlanItems,
                    tvBreakdownGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
