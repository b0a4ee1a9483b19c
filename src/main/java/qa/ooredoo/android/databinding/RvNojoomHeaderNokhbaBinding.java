/*
 * Gives typed access to the card-rooted rv_nojoom_header_nokhba layout: details button, linear
 * container, tvPoints, tvStatus and vLine. It has the same five views and lookup order as the gold
 * and red header bindings and differs only in the layout resource it inflates. Every path ends in
 * bind, which either fills all fields or throws.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvNojoomHeaderNokhbaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooButton bDetails;

  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooTextView tvPoints;

  @NonNull
  public final OoredooTextView tvStatus;

  /**
   * Declared as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vLine;

  private RvNojoomHeaderNokhbaBinding(@NonNull CardView rootView, @NonNull OoredooButton bDetails,
      @NonNull OoredooLinearLayout llContainer, @NonNull OoredooTextView tvPoints,
      @NonNull OoredooTextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.bDetails = bDetails;
    this.llContainer = llContainer;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNojoomHeaderNokhbaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so root layout params from XML are ignored and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNojoomHeaderNokhbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps bind working on the layout's root, since
    // attaching during inflation would hand back the parent.
    View root = inflater.inflate(R.layout.rv_nojoom_header_nokhba, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNojoomHeaderNokhbaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, leaving id set to that child's
    // id for the message below.
    missingId: {
      id = R.id.bDetails;
      OoredooButton bDetails = ViewBindings.findChildViewById(rootView, id);
      if (bDetails == null) {
        break missingId;
      }

      id = R.id.llContainer;
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      OoredooTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RvNojoomHeaderNokhbaBinding((CardView) rootView, bDetails, llContainer, tvPoints,
          tvStatus, vLine);
    }
    // getResourceName expands the int id into its full resource name, so the exception text ends,
    // for example, in a name ending id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
