/*
 * Binds the views of the rv_breakdown_expand_item layout to typed final fields: a LinearLayout
 * root holding an ExpandableLayout, an image, a values container, two OoredooTextViews, an
 * AutoResizeTextView and a plain View. Callers either inflate the layout through an inflate
 * overload, and both overloads end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by ID in a fixed order. It throws a NullPointerException naming the
 * first child it cannot find, so any binding it returns has every field set.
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

public final class RvBreakdownExpandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private RvBreakdownExpandItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull AppCompatImageView ivUnlimited,
      @NonNull LinearLayout llBreakDownValues, @NonNull OoredooTextView tvSubTitle,
      @NonNull OoredooTextView tvTitle, @NonNull AutoResizeTextView tvTotal,
      @NonNull View viewColor) {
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
  public static RvBreakdownExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBreakdownExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's layout params apply
    // while still returning the root itself. Asking LayoutInflater to attach would return the
    // parent instead. Attaching is done by hand below, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_breakdown_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBreakdownExpandItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // Every break follows an assignment to id, so after the block id holds the ID that was not
    // found. For example, if only tvTitle is absent, the first four lookups succeed, id is
    // R.id.tvTitle at the break, and the message names tvTitle.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new RvBreakdownExpandItemBinding((LinearLayout) rootView, expandableLayout,
          ivUnlimited, llBreakDownValues, tvSubTitle, tvTitle, tvTotal, viewColor);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the failing ID
    // readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
