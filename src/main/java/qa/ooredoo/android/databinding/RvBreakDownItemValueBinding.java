/*
 * Gives typed, final references to the root LinearLayout and six child views of the
 * rv_break_down_item_value layout, so list rows can set them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each child id in a fixed order and constructs the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first missing id.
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

public final class RvBreakDownItemValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivUnlimited;

    @NonNull
    public final OoredooLinearLayout llUnitColor;

    @NonNull
    public final OoredooTextView remainVoiceTitleTV;

    @NonNull
    public final OoredooTextView tvMIPPack;

    @NonNull
    public final OoredooTextView tvUnitValue;

    @NonNull
    public final View vSeparator;

    private RvBreakDownItemValueBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView ivUnlimited, @NonNull OoredooLinearLayout llUnitColor,
                                        @NonNull OoredooTextView remainVoiceTitleTV, @NonNull OoredooTextView tvMIPPack,
                                        @NonNull OoredooTextView tvUnitValue, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.ivUnlimited = ivUnlimited;
        this.llUnitColor = llUnitColor;
        this.remainVoiceTitleTV = remainVoiceTitleTV;
        this.tvMIPPack = tvMIPPack;
        this.tvUnitValue = tvUnitValue;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakDownItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakDownItemValueBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the new root rather than the
        // parent, which is what bind needs; a given parent still supplies layout params. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.rv_break_down_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakDownItemValueBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view it was looking
        // for. If ivUnlimited is found but llUnitColor is not, id ends as R.id.llUnitColor and the
        // exception names that view.
        missingId:
        {
            id = R.id.ivUnlimited;
            AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlimited == null) {
                break missingId;
            }

            id = R.id.llUnitColor;
            OoredooLinearLayout llUnitColor = ViewBindings.findChildViewById(rootView, id);
            if (llUnitColor == null) {
                break missingId;
            }

            id = R.id.remainVoiceTitleTV;
            OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (remainVoiceTitleTV == null) {
                break missingId;
            }

            id = R.id.tvMIPPack;
            OoredooTextView tvMIPPack = ViewBindings.findChildViewById(rootView, id);
            if (tvMIPPack == null) {
                break missingId;
            }

            id = R.id.tvUnitValue;
            OoredooTextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitValue == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new RvBreakDownItemValueBinding((LinearLayout) rootView, ivUnlimited, llUnitColor,
                    remainVoiceTitleTV, tvMIPPack, tvUnitValue, vSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
