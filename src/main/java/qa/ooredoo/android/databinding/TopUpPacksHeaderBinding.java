/*
 * Binds the top_up_packs_header layout. inflate loads the layout without attaching it, optionally
 * adds it to a parent, and then hands the view to bind. bind looks up seven required children by
 * ID and builds a holder whose public final fields give typed access to them. Callers can either
 * inflate a fresh copy or call bind on a view that was already inflated. getRoot returns the
 * LinearLayout root so the caller can place it in a hierarchy. Any missing child stops binding
 * with a NullPointerException that names the absent ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * A view binding for the {@code top_up_packs_header} view.
 */
public final class TopUpPacksHeaderBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final AutoCompleteTextView actvEnterChooseNumber;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivGetContact;

    public final AppCompatImageView ivPassportInfo;

    public final OoredooTextView topupSelectLabelTV;

    public final OoredooTextView tvTopUpDetails;

    public final OoredooTextView tvTopUpPassportDetails;

    /**
     * Private, so instances come only from bind, and only after every child has been found
     * non-null.
     */
    private TopUpPacksHeaderBinding(LinearLayout rootView,
            AutoCompleteTextView actvEnterChooseNumber, AppCompatImageView ivArrow,
            AppCompatImageView ivGetContact, AppCompatImageView ivPassportInfo,
            OoredooTextView topupSelectLabelTV, OoredooTextView tvTopUpDetails,
            OoredooTextView tvTopUpPassportDetails) {
        this.rootView = rootView;
        this.actvEnterChooseNumber = actvEnterChooseNumber;
        this.ivArrow = ivArrow;
        this.ivGetContact = ivGetContact;
        this.ivPassportInfo = ivPassportInfo;
        this.topupSelectLabelTV = topupSelectLabelTV;
        this.tvTopUpDetails = tvTopUpDetails;
        this.tvTopUpPassportDetails = tvTopUpPassportDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TopUpPacksHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false, so the returned view is the layout
     * root itself rather than the parent, while the parent still supplies layout parameters.
     * Attaching is then done by hand. When attachToParent is true, parent must be non-null, or
     * addView throws.
     */
    public static TopUpPacksHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_up_packs_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopUpPacksHeaderBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // view that was not found. For example, if the first three views are found and
        // ivPassportInfo is not, id is R.id.ivPassportInfo and the message ends with that
        // resource's name, such as "<package>:id/ivPassportInfo".
        missingId: {
            id = R.id.actvEnterChooseNumber;
            AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
            if (actvEnterChooseNumber == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivGetContact;
            AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
            if (ivGetContact == null) {
                break missingId;
            }

            id = R.id.ivPassportInfo;
            AppCompatImageView ivPassportInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivPassportInfo == null) {
                break missingId;
            }

            id = R.id.topupSelectLabelTV;
            OoredooTextView topupSelectLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (topupSelectLabelTV == null) {
                break missingId;
            }

            id = R.id.tvTopUpDetails;
            OoredooTextView tvTopUpDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvTopUpDetails == null) {
                break missingId;
            }

            id = R.id.tvTopUpPassportDetails;
            OoredooTextView tvTopUpPassportDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvTopUpPassportDetails == null) {
                break missingId;
            }

            return new TopUpPacksHeaderBinding((LinearLayout) rootView, actvEnterChooseNumber,
                    ivArrow, ivGetContact, ivPassportInfo, topupSelectLabelTV, tvTopUpDetails,
                    tvTopUpPassportDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
