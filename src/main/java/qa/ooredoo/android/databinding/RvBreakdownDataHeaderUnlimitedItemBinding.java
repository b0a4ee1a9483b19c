/*
 * Binds the rv_breakdown_data_header_unlimited_item layout, a custom relative layout root holding
 * an image view and two text views for a title and a total. inflate builds the tree, attaches it
 * by hand only when asked and passes it to bind. bind requires all three children and throws
 * naming the first one not found.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvBreakdownDataHeaderUnlimitedItemBinding implements ViewBinding {
    @NonNull
    private final OoredooRelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivUnlimited;

    @NonNull
    public final OoredooTextView tvTitle;

    @NonNull
    public final OoredooTextView tvTotal;

    private RvBreakdownDataHeaderUnlimitedItemBinding(@NonNull OoredooRelativeLayout rootView,
                                                      @NonNull AppCompatImageView ivUnlimited, @NonNull OoredooTextView tvTitle,
                                                      @NonNull OoredooTextView tvTotal) {
        this.rootView = rootView;
        this.ivUnlimited = ivUnlimited;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public OoredooRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakdownDataHeaderUnlimitedItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakdownDataHeaderUnlimitedItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is this layout's
        // root; with attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakdownDataHeaderUnlimitedItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run ivUnlimited, tvTitle, then tvTotal. If only tvTotal is missing, the first two
        // lookups pass and id is left as R.id.tvTotal when the break reaches the throw.
        missingId:
        {
            id = R.id.ivUnlimited;
            AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlimited == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            OoredooTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            return new RvBreakdownDataHeaderUnlimitedItemBinding((OoredooRelativeLayout) rootView,
                    ivUnlimited, tvTitle, tvTotal);
        }
        // The message carries the resource name of the missing id, not its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
