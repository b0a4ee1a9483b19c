/*
 * Wraps the rv_break_down_mip_item_value layout: a LinearLayout root plus eight required children,
 * among them a plain LinearLayout llClosest and several custom text views for pack name, unit and
 * expiry. inflate creates the tree without letting the inflater attach it, optionally adds it to
 * the parent, then delegates to bind. bind resolves the children one by one in declaration order.
 * It either returns a fully populated binding or throws, so no field is ever null on a constructed
 * instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvBreakDownMipItemValueBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivUnlimited;

    @NonNull
    public final LinearLayout llClosest;

    @NonNull
    public final OoredooLinearLayout llUnitColor;

    @NonNull
    public final OoredooTextView tvClosestPackExpiry;

    @NonNull
    public final OoredooTextView tvPackExpiry;

    @NonNull
    public final OoredooTextView tvPackName;

    @NonNull
    public final OoredooTextView tvPackUnit;

    /**
     * Spelled as the layout id R.id.viewSeperator; renaming the field alone would not change the
     * lookup.
     */
    @NonNull
    public final View viewSeperator;

    private RvBreakDownMipItemValueBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatImageView ivUnlimited, @NonNull LinearLayout llClosest,
                                           @NonNull OoredooLinearLayout llUnitColor,
                                           @NonNull OoredooTextView tvClosestPackExpiry,
                                           @NonNull OoredooTextView tvPackExpiry, @NonNull OoredooTextView tvPackName,
                                           @NonNull OoredooTextView tvPackUnit, @NonNull View viewSeperator) {
        this.rootView = rootView;
        this.ivUnlimited = ivUnlimited;
        this.llClosest = llClosest;
        this.llUnitColor = llUnitColor;
        this.tvClosestPackExpiry = tvClosestPackExpiry;
        this.tvPackExpiry = tvPackExpiry;
        this.tvPackName = tvPackName;
        this.tvPackUnit = tvPackUnit;
        this.viewSeperator = viewSeperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakDownMipItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers with no container: the root is inflated without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakDownMipItemValueBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the row's own root. Any attachment is done by the
        // explicit addView below, so bind still receives the root and not the parent.
        View root = inflater.inflate(R.layout.rv_break_down_mip_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakDownMipItemValueBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. A layout missing both tvPackName
        // and viewSeperator reports only tvPackName, since it is checked earlier.
        missingId:
        {
            id = R.id.ivUnlimited;
            AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlimited == null) {
                break missingId;
            }

            id = R.id.llClosest;
            LinearLayout llClosest = ViewBindings.findChildViewById(rootView, id);
            if (llClosest == null) {
                break missingId;
            }

            id = R.id.llUnitColor;
            OoredooLinearLayout llUnitColor = ViewBindings.findChildViewById(rootView, id);
            if (llUnitColor == null) {
                break missingId;
            }

            id = R.id.tvClosestPackExpiry;
            OoredooTextView tvClosestPackExpiry = ViewBindings.findChildViewById(rootView, id);
            if (tvClosestPackExpiry == null) {
                break missingId;
            }

            id = R.id.tvPackExpiry;
            OoredooTextView tvPackExpiry = ViewBindings.findChildViewById(rootView, id);
            if (tvPackExpiry == null) {
                break missingId;
            }

            id = R.id.tvPackName;
            OoredooTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackName == null) {
                break missingId;
            }

            id = R.id.tvPackUnit;
            OoredooTextView tvPackUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPackUnit == null) {
                break missingId;
            }

            id = R.id.viewSeperator;
            View viewSeperator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeperator == null) {
                break missingId;
            }

            // Only reached after all eight lookups succeed; the root must be a LinearLayout or
            // this cast fails.
            return new RvBreakDownMipItemValueBinding((LinearLayout) rootView, ivUnlimited, llClosest,
                    llUnitColor, tvClosestPackExpiry, tvPackExpiry, tvPackName, tvPackUnit, viewSeperator);
        }
        // getResourceName turns the numeric id into its package:type/entry form for a readable
        // message; an id unknown to the resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
