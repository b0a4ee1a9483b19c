/*
 * Binds dashboard_subscription_item, exposing seven children: a nested ConstraintLayout clEndText,
 * an ImageView and five TextViews. inflate produces the view tree and passes its root to bind.
 * bind resolves every child before calling the private constructor, so callers get either a
 * complete holder or a NullPointerException naming the first absent id.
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

public final class DashboardSubscriptionItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clEndText;

    public final ImageView imgIcon;

    public final TextView tvDesc;

    public final TextView tvManage;

    public final TextView tvPrice;

    public final TextView tvSubscribed;

    public final TextView tvTitle;

    private DashboardSubscriptionItemBinding(ConstraintLayout rootView,
            ConstraintLayout clEndText, ImageView imgIcon, TextView tvDesc, TextView tvManage,
            TextView tvPrice, TextView tvSubscribed, TextView tvTitle) {
        this.rootView = rootView;
        this.clEndText = clEndText;
        this.imgIcon = imgIcon;
        this.tvDesc = tvDesc;
        this.tvManage = tvManage;
        this.tvPrice = tvPrice;
        this.tvSubscribed = tvSubscribed;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DashboardSubscriptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so that root layout params come from it. Attaching is
     * done by addView after inflating, so a null parent with attachToParent true fails there.
     */
    public static DashboardSubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_subscription_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardSubscriptionItemBinding bind(View rootView) {
        // id holds the child being looked up, so a missing one is named in the error.
        int id;
        missingId: {
            // There are seven lookups, in field order. A tree missing both tvPrice and tvTitle
            // fails on tvPrice, the fifth lookup, after the first four succeed, because the break
            // stops any further lookups.
            id = R.id.clEndText;
            ConstraintLayout clEndText = ViewBindings.findChildViewById(rootView, id);
            if (clEndText == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvManage;
            TextView tvManage = ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSubscribed;
            TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, even after
            // all seven children were found.
            return new DashboardSubscriptionItemBinding((ConstraintLayout) rootView, clEndText,
                    imgIcon, tvDesc, tvManage, tvPrice, tvSubscribed, tvTitle);
        }
        // id still holds the value assigned just before the break, which is the failed lookup, so
        // each failure names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
