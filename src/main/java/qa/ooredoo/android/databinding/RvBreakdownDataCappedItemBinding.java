/*
 * Binds the rv_breakdown_data_capped_item layout, whose root is a custom linear layout type
 * holding an icon image and a note text view. Both inflate forms delegate to bind, which requires
 * both children and otherwise throws with the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvBreakdownDataCappedItemBinding implements ViewBinding {
    /**
     * Typed as the custom layout class, so getRoot returns it without a cast at call sites; bind's
     * cast requires the layout's root element to be that class.
     */
    @NonNull
    private final OoredooLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final OoredooTextView tvNote;

    private RvBreakdownDataCappedItemBinding(@NonNull OoredooLinearLayout rootView,
                                             @NonNull AppCompatImageView ivIcon, @NonNull OoredooTextView tvNote) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public OoredooLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakdownDataCappedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakdownDataCappedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_breakdown_data_capped_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakdownDataCappedItemBinding bind(@NonNull View rootView) {
        int id;
        // ivIcon is checked before tvNote, so if both are absent the exception reports ivIcon.
        missingId:
        {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvNote;
            OoredooTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            return new RvBreakdownDataCappedItemBinding((OoredooLinearLayout) rootView, ivIcon, tvNote);
        }
        // Reached only through a break, when id holds the id of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
