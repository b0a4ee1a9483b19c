/*
 * Binds the rv_breakdown_data_header_item layout: a custom relative layout root containing two
 * LinearLayout groups and paired title and value text views for used and remaining amounts, where
 * the value views are AutoResizeTextView. inflate creates the tree without the inflater attaching
 * it, optionally adds it to the given parent, then calls bind. bind resolves six children in a
 * fixed order and builds an instance only when all are present, so callers can use every field
 * without null checks.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

public final class RvBreakdownDataHeaderItemBinding implements ViewBinding {
    /**
     * Relative-layout root. bind casts the passed view to this type, so binding a tree with a
     * different root type fails with ClassCastException.
     */
    @NonNull
    private final OoredooRelativeLayout rootView;

    @NonNull
    public final LinearLayout llTotal;

    @NonNull
    public final LinearLayout llUsedData;

    @NonNull
    public final AutoResizeTextView tvRemaining;

    @NonNull
    public final OoredooTextView tvRemainingTitle;

    @NonNull
    public final AutoResizeTextView tvUsed;

    @NonNull
    public final OoredooTextView tvUsedTitle;

    private RvBreakdownDataHeaderItemBinding(@NonNull OoredooRelativeLayout rootView,
                                             @NonNull LinearLayout llTotal, @NonNull LinearLayout llUsedData,
                                             @NonNull AutoResizeTextView tvRemaining,
                                             @NonNull OoredooTextView tvRemainingTitle,
                                             @NonNull AutoResizeTextView tvUsed,
                                             @NonNull OoredooTextView tvUsedTitle) {
        this.rootView = rootView;
        this.llTotal = llTotal;
        this.llUsedData = llUsedData;
        this.tvRemaining = tvRemaining;
        this.tvRemainingTitle = tvRemainingTitle;
        this.tvUsed = tvUsed;
        this.tvUsedTitle = tvUsedTitle;
    }

    @Override
    @NonNull
    public OoredooRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakdownDataHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakdownDataHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the header's own root, which is what
        // bind must receive; attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.rv_breakdown_data_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakdownDataHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Every missing child breaks here with id naming it. For example, a tree with llTotal and
        // llUsedData but no tvRemaining leaves id as R.id.tvRemaining.
        missingId:
        {
            id = R.id.llTotal;
            LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.llUsedData;
            LinearLayout llUsedData = ViewBindings.findChildViewById(rootView, id);
            if (llUsedData == null) {
                break missingId;
            }

            id = R.id.tvRemaining;
            AutoResizeTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining == null) {
                break missingId;
            }

            id = R.id.tvRemainingTitle;
            OoredooTextView tvRemainingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingTitle == null) {
                break missingId;
            }

            id = R.id.tvUsed;
            AutoResizeTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }

            id = R.id.tvUsedTitle;
            OoredooTextView tvUsedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedTitle == null) {
                break missingId;
            }

            // All six lookups have succeeded at this point, so every constructor argument is
            // non-null.
            return new RvBreakdownDataHeaderItemBinding((OoredooRelativeLayout) rootView, llTotal,
                    llUsedData, tvRemaining, tvRemainingTitle, tvUsed, tvUsedTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
