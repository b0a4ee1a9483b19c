/*
 * Maps the card-rooted rv_nojoom_header_red layout onto typed fields for a details button, a
 * linear container, tvPoints, tvStatus and vLine. inflate always produces a detached root and
 * forwards it to bind. bind checks the children one by one, and a single missing child aborts
 * construction with an exception that names it. The views and their order match the gold and
 * silver header bindings.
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

public final class RvNojoomHeaderRedBinding implements ViewBinding {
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
   * Plain View type: the lookup accepts whatever view class holds this id.
   */
  @NonNull
  public final View vLine;

  private RvNojoomHeaderRedBinding(@NonNull CardView rootView, @NonNull OoredooButton bDetails,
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
  public static RvNojoomHeaderRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root is not attached and its XML layout params are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNojoomHeaderRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value passed to bind is this layout's top view; with
    // attach true, inflate would return the parent.
    View root = inflater.inflate(R.layout.rv_nojoom_header_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNojoomHeaderRedBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so at any break it holds the child that
    // came back null.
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

      // The cast is unchecked beyond the language's own check; a root that is not a CardView
      // throws ClassCastException here.
      return new RvNojoomHeaderRedBinding((CardView) rootView, bDetails, llContainer, tvPoints,
          tvStatus, vLine);
    }
    // Reached only through a break; for example, a layout with tvPoints missing breaks at the
    // third check and the message names tvPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
