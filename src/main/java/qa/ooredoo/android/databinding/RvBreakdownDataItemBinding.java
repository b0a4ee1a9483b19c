/*
 * Binds the rv_breakdown_data_item layout: a LinearLayout root with seven required children. These
 * include an ExpandableLayout, a LinearLayout llBreakDownValues, title, subtitle and total text
 * views, an image view and a plain view named viewColor. inflate produces the tree and hands it to
 * bind, attaching it to the parent only when requested. bind resolves the children in declaration
 * order and returns a binding only if all are found; otherwise it throws naming the first absent
 * id, so a constructed binding never holds a null field.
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

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

public final class RvBreakdownDataItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the ExpandableLayout library class. bind assigns the found view to this type, so
     * the layout element with this id must be that class.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final AppCompatImageView ivUnlimited;

    @NonNull
    public final LinearLayout llBreakDownValues;

    @NonNull
    public final OoredooTextView tvSubTitle;

    @NonNull
    public final OoredooTextView tvTitle;

    @NonNull
    public final AutoResizeTextView tvTotal;

    @NonNull
    public final View viewColor;

    private RvBreakdownDataItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull ExpandableLayout expandableLayout,
                                       @NonNull AppCompatImageView ivUnlimited, @NonNull LinearLayout llBreakDownValues,
                                       @NonNull OoredooTextView tvSubTitle, @NonNull OoredooTextView tvTitle,
                                       @NonNull AutoResizeTextView tvTotal, @NonNull View viewColor) {
        this.rootView = rootView;
        this.expandableLayout = expandableLayout;
        this.ivUnlimited = ivUnlimited;
        this.llBreakDownValues = llBreakDownValues;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakdownDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is inflated detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakdownDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this row's root for bind. Attachment is
        // left to the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_breakdown_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakdownDataItemBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups share one failure path: a null result breaks out with id still holding the
        // id just tried. For example, a missing tvSubTitle after three successful lookups leaves
        // id as R.id.tvSubTitle.
        missingId:
        {
            id = R.id.expandableLayout;
            ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.ivUnlimited;
            AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlimited == null) {
                break missingId;
            }

            id = R.id.llBreakDownValues;
            LinearLayout llBreakDownValues = ViewBindings.findChildViewById(rootView, id);
            if (llBreakDownValues == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            OoredooTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            AutoResizeTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.viewColor;
            View viewColor = ViewBindings.findChildViewById(rootView, id);
            if (viewColor == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RvBreakdownDataItemBinding((LinearLayout) rootView, expandableLayout, ivUnlimited,
                    llBreakDownValues, tvSubTitle, tvTitle, tvTotal, viewColor);
        }
        // Resolves the failing id to its resource name so the exception text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
