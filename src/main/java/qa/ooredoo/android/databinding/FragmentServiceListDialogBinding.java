/*
 * Gathers the CardView root and six child views of the service list dialog layout into one holder
 * with final fields. Both inflate overloads end in bind, and callers may also call bind directly
 * on a root that was inflated elsewhere. bind looks the children up by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find. Only when all six are found does
 * it build the binding, so every public field of a returned instance is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/** A ViewBinding for layout fragment_service_list_dialog.xml. */
public final class FragmentServiceListDialogBinding implements ViewBinding {
    /** The root view. */
    private final CardView rootView;

    /** A {@link OoredooButton} view. */
    public final OoredooButton btnGetStarted;

    /** A {@link AppCompatImageView} view. */
    public final AppCompatImageView ivClose;

    /** A {@link AppCompatImageView} view. */
    public final AppCompatImageView ivServiceList;

    /** A {@link OoredooBoldFontTextView} view. */
    public final OoredooBoldFontTextView tvHeading;

    /** A {@link OoredooRegularFontTextView} view. */
    public final OoredooRegularFontTextView tvRemindLater;

    /** A {@link OoredooRegularFontTextView} view. */
    public final OoredooRegularFontTextView tvSubHeading;

    /** Inflates the layout and optionally attaches it to the parent. */
    public static FragmentServiceListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachment is wanted. The inflater then only uses
        // parent to build the root's layout params, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.fragment_service_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Inflates the layout without a parent. */
    public static FragmentServiceListDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached,
        // so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /** Binds the views of an inflated layout. */
    public static FragmentServiceListDialogBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block to the throw, with id still holding the
        // id that failed. Success returns from inside the block, so the throw runs only on a miss.
        missingId:
        {
            // Lookups run in this fixed order and the first miss wins: if btnGetStarted and
            // ivClose are both missing, only btnGetStarted is reported.
            id = R.id.btnGetStarted;
            OoredooButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The id here is iv_serviceList, not the field's spelling, so a failure at this step
            // is reported under iv_serviceList.
            id = R.id.iv_serviceList;
            AppCompatImageView ivServiceList = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceList == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            OoredooBoldFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvRemindLater;
            OoredooRegularFontTextView tvRemindLater = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindLater == null) {
                break missingId;
            }

            id = R.id.tvSubHeading;
            OoredooRegularFontTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            // The CardView cast runs only after all six lookups succeed. A root of another type
            // therefore passes the lookups and fails here with ClassCastException.
            return new FragmentServiceListDialogBinding((CardView) rootView, btnGetStarted, ivClose, ivServiceList, tvHeading, tvRemindLater, tvSubHeading);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tvHeading yields a message ending in id/tvHeading.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private FragmentServiceListDialogBinding(CardView rootView, OoredooButton btnGetStarted, AppCompatImageView ivClose, AppCompatImageView ivServiceList, OoredooBoldFontTextView tvHeading, OoredooRegularFontTextView tvRemindLater, OoredooRegularFontTextView tvSubHeading) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.ivClose = ivClose;
        this.ivServiceList = ivServiceList;
        this.tvHeading = tvHeading;
        this.tvRemindLater = tvRemindLater;
        this.tvSubHeading = tvSubHeading;
    }

    /** Returns the root view. */
    @Override
    public CardView getRoot() {
        return rootView;
    }

}
