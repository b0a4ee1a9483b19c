/*
 * Binds the topup_dialog_list_item layout. inflate loads the item detached, optionally attaches
 * it, and delegates to bind. bind resolves nine child views by ID and wraps them, together with
 * the root, in a holder of public final fields. The root is exposed twice, through getRoot and
 * through llContainer, because llContainer is the root itself. Binding fails at the first ID that
 * is not found, with a NullPointerException that names that ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

/**
 * A view binding for the {@code topup_dialog_list_item} view.
 */
public final class TopupDialogListItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so only View members can be used on it without a cast.
     */
    public final View border;

    public final CircleView circleView;

    public final FrameLayout contactView;

    public final OoredooNumberCircleImageView ivNumberCircle;

    public final CircleImageView ivNumberProfileImg;

    /**
     * Same object as rootView; bind takes it from the root instead of searching for it.
     */
    public final RelativeLayout llContainer;

    public final LinearLayout llPreferredNumber;

    public final OoredooBoldFontTextView tvMobileNumber;

    public final OoredooRegularFontTextView tvName;

    public final AppCompatImageView typeNumberCircle;

    private TopupDialogListItemBinding(RelativeLayout rootView, View border, CircleView circleView,
            FrameLayout contactView, OoredooNumberCircleImageView ivNumberCircle,
            CircleImageView ivNumberProfileImg, RelativeLayout llContainer,
            LinearLayout llPreferredNumber, OoredooBoldFontTextView tvMobileNumber,
            OoredooRegularFontTextView tvName, AppCompatImageView typeNumberCircle) {
        this.rootView = rootView;
        this.border = border;
        this.circleView = circleView;
        this.contactView = contactView;
        this.ivNumberCircle = ivNumberCircle;
        this.ivNumberProfileImg = ivNumberProfileImg;
        this.llContainer = llContainer;
        this.llPreferredNumber = llPreferredNumber;
        this.tvMobileNumber = tvMobileNumber;
        this.tvName = tvName;
        this.typeNumberCircle = typeNumberCircle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TopupDialogListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so the item root is returned rather than the parent.
     * When the caller asks for attachment, the view is added by hand, which needs a non-null
     * parent. Passing a parent without attaching still lets that parent supply layout parameters.
     */
    public static TopupDialogListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topup_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopupDialogListItemBinding bind(View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks out with id still holding the
        // failing ID; views after it are never searched. For example, if the layout lacks
        // ivNumberProfileImg, border through ivNumberCircle are found, the fifth lookup returns
        // null, and the exception names ivNumberProfileImg.
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.circleView;
            CircleView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.contactView;
            FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
            if (contactView == null) {
                break missingId;
            }

            id = R.id.ivNumberCircle;
            OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberCircle == null) {
                break missingId;
            }

            id = R.id.ivNumberProfileImg;
            CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberProfileImg == null) {
                break missingId;
            }

            // The container is the root, so it is cast rather than looked up, because the child
            // search used for the other views does not examine the root itself. The cast sits
            // inside the block, so a root that is not a RelativeLayout throws ClassCastException
            // only after the first five views have been found.
            RelativeLayout llContainer = (RelativeLayout) rootView;

            id = R.id.llPreferredNumber;
            LinearLayout llPreferredNumber = ViewBindings.findChildViewById(rootView, id);
            if (llPreferredNumber == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            OoredooBoldFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvName;
            OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.typeNumberCircle;
            AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
            if (typeNumberCircle == null) {
                break missingId;
            }

            return new TopupDialogListItemBinding((RelativeLayout) rootView, border, circleView,
                    contactView, ivNumberCircle, ivNumberProfileImg, llContainer,
                    llPreferredNumber, tvMobileNumber, tvName, typeNumberCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
