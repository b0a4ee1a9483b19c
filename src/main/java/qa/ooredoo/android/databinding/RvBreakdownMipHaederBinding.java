/*
 * Binds the views of the rv_breakdown_mip_haeder layout: a CardView root, a values LinearLayout
 * and an OoredooTextView. The inflate overloads end in bind. bind resolves the two children by ID
 * and throws a NullPointerException naming whichever is missing first. llContainer is the root
 * CardView itself, not a separate child.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvBreakdownMipHaederBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBreakDownValues;

  /**
   * Holds the same object as rootView and getRoot.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooTextView tvBreakdown;

  private RvBreakdownMipHaederBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llBreakDownValues, @NonNull CardView llContainer,
      @NonNull OoredooTextView tvBreakdown) {
    this.rootView = rootView;
    this.llBreakDownValues = llBreakDownValues;
    this.llContainer = llContainer;
    this.tvBreakdown = tvBreakdown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBreakdownMipHaederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBreakdownMipHaederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params and still returns
    // the root. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_breakdown_mip_haeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBreakdownMipHaederBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // Both breaks follow an assignment to id, so the message names the missing view,
    // llBreakDownValues or tvBreakdown.
    missingId: {
      id = R.id.llBreakDownValues;
      LinearLayout llBreakDownValues = ViewBindings.findChildViewById(rootView, id);
      if (llBreakDownValues == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so no ID is set; a non-CardView root throws a
      // ClassCastException here.
      CardView llContainer = (CardView) rootView;

      id = R.id.tvBreakdown;
      OoredooTextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      return new RvBreakdownMipHaederBinding((CardView) rootView, llBreakDownValues, llContainer,
          tvBreakdown);
    }
    // Builds a readable package:type/entry name from the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
