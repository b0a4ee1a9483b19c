/*
 * Holds typed references to six named children of dashboard_plan_item: an ImageView, a separator
 * View and four TextViews, all under a ConstraintLayout root. Callers reach it through inflate,
 * which builds the tree and hands the root to bind, or they call bind directly on a view they
 * already inflated. bind checks each child before the constructor runs, so every child field of a
 * returned instance is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DashboardPlanItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivAction;

    /**
     * separator is typed as a plain View, so the lookup accepts any view class at that id.
     */
    public final View separator;

    public final TextView tvAction;

    public final TextView tvAmountBreakDown;

    public final TextView tvPlanDesc;

    public final TextView tvPlanTitle;

    private DashboardPlanItemBinding(ConstraintLayout rootView, ImageView ivAction,
            View separator, TextView tvAction, TextView tvAmountBreakDown, TextView tvPlanDesc,
            TextView tvPlanTitle) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.separator = separator;
        this.tvAction = tvAction;
        this.tvAmountBreakDown = tvAmountBreakDown;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanTitle = tvPlanTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DashboardPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with parent.addView after inflation, so
     * parent must be non-null in that case. When it is false, adding the view is left to the
     * caller.
     */
    public static DashboardPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardPlanItemBinding bind(View rootView) {
        // id holds the child being looked up, so a missing one is named in the error.
        int id;
        // The checks follow the field order. If a layout lacks both tvAction and tvPlanTitle, only
        // tvAction is reported, because the break leaves id at the first miss and the views
        // already found are dropped.
        missingId: {
            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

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

            // The cast succeeds only when the layout's top-level view is a ConstraintLayout.
            // Otherwise a ClassCastException escapes here instead of the missing-view error.
            return new DashboardPlanItemBinding((ConstraintLayout) rootView, ivAction, separator,
                    tvAction, tvAmountBreakDown, tvPlanDesc, tvPlanTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
