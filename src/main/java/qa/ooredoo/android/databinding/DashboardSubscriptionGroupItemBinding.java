/*
 * Binds dashboard_subscription_group_item: a RecyclerView plus three TextViews (tvGroupAction,
 * tvGroupDesc, tvGroupTitle) inside a ConstraintLayout root. Both inflate paths end in bind, which
 * resolves the children in field order and builds the holder from them. The fields are final, so
 * the references stay fixed for the life of the binding.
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

public final class DashboardSubscriptionGroupItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvSubscriptions;

    public final TextView tvGroupAction;

    public final TextView tvGroupDesc;

    public final TextView tvGroupTitle;

    /**
     * The constructor takes the root and the four children already resolved by bind, and it does
     * no checking of its own.
     */
    private DashboardSubscriptionGroupItemBinding(ConstraintLayout rootView,
            RecyclerView rvSubscriptions, TextView tvGroupAction, TextView tvGroupDesc,
            TextView tvGroupTitle) {
        this.rootView = rootView;
        this.rvSubscriptions = rvSubscriptions;
        this.tvGroupAction = tvGroupAction;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the same as inflate(inflater, null, false): the root's XML layout params are not
     * applied because there is no parent, and the view is left detached.
     */
    public static DashboardSubscriptionGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardSubscriptionGroupItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_subscription_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top of this layout, since the lookups search beneath it and the root
     * itself is cast to ConstraintLayout.
     */
    public static DashboardSubscriptionGroupItemBinding bind(View rootView) {
        // id holds the child being looked up, so a missing one is named in the error.
        int id;
        missingId: {
            // Each of the four lookups is followed by a break on null. For example, if only
            // tvGroupTitle is absent, the three views found are discarded and id ends at
            // R.id.tvGroupTitle for the message.
            id = R.id.rvSubscriptions;
            RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (rvSubscriptions == null) {
                break missingId;
            }

            id = R.id.tvGroupAction;
            TextView tvGroupAction = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupAction == null) {
                break missingId;
            }

            id = R.id.tvGroupDesc;
            TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDesc == null) {
                break missingId;
            }

            id = R.id.tvGroupTitle;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            return new DashboardSubscriptionGroupItemBinding((ConstraintLayout) rootView,
                    rvSubscriptions, tvGroupAction, tvGroupDesc, tvGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
