/*
 * Wraps the dashboard_free_benefits_item layout so callers get its ConstraintLayout root and its
 * imgIcon child as typed fields. Both inflate overloads end in bind, which makes the single lookup
 * and then either builds the holder or throws.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DashboardFreeBenefitsItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imgIcon;

    private DashboardFreeBenefitsItemBinding(ConstraintLayout rootView, ImageView imgIcon) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DashboardFreeBenefitsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater even when the view is not attached, so the layout's
     * root-level params can be built from it; attaching is done afterwards by addView, so
     * attachToParent true needs a non-null parent.
     */
    public static DashboardFreeBenefitsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard_free_benefits_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardFreeBenefitsItemBinding bind(View rootView) {
        // id holds the child being looked up, so a missing one is named in the error.
        int id;
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            return new DashboardFreeBenefitsItemBinding((ConstraintLayout) rootView, imgIcon);
        }
        // This line is reached only through the break, so id is the child that came back null;
        // getResourceName gives its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
