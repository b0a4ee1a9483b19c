/*
 * Maps the fragment_collect_points layout, rooted in a NestedScrollView, to ten typed references:
 * two containers, three image views, a RecyclerView and four custom font text views. The inflate
 * methods produce the view tree and delegate to bind. bind looks up each child by ID in a fixed
 * sequence and builds the object only once all of them exist. A missing view ends the process with
 * a NullPointerException that carries that view's resource name, so a layout change that drops or
 * renames an ID fails on the first bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentCollectPointsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * homeMainContainer is found by ID below the root, so it is a different view from the
   * NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout homeMainContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVoucherAdd;

  @NonNull
  public final FrameLayout otherContainer;

  @NonNull
  public final OoredooRegularFontTextView partner;

  @NonNull
  public final RecyclerView rvFeatureBanner;

  @NonNull
  public final OoredooRegularFontTextView tvCollectionPoints;

  @NonNull
  public final OoredooLightFontTextView tvFeatureBanner;

  @NonNull
  public final OoredooRegularFontTextView tvOoredo;

  private FragmentCollectPointsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout homeMainContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivScan, @NonNull ImageView ivVoucherAdd,
      @NonNull FrameLayout otherContainer, @NonNull OoredooRegularFontTextView partner,
      @NonNull RecyclerView rvFeatureBanner, @NonNull OoredooRegularFontTextView tvCollectionPoints,
      @NonNull OoredooLightFontTextView tvFeatureBanner, @NonNull OoredooRegularFontTextView tvOoredo) {
    this.rootView = rootView;
    this.homeMainContainer = homeMainContainer;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivVoucherAdd = ivVoucherAdd;
    this.otherContainer = otherContainer;
    this.partner = partner;
    this.rvFeatureBanner = rvFeatureBanner;
    this.tvCollectionPoints = tvCollectionPoints;
    this.tvFeatureBanner = tvFeatureBanner;
    this.tvOoredo = tvOoredo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so that root is always the
    // inflated layout's top view, which bind casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_collect_points, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectPointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each one assigns id first, so a break leaves the failing ID in
    // place for the message.
    missingId: {
      id = R.id.homeMainContainer;
      ConstraintLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivVoucherAdd;
      ImageView ivVoucherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherAdd == null) {
        break missingId;
      }

      id = R.id.otherContainer;
      FrameLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.partner;
      OoredooRegularFontTextView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.rvFeatureBanner;
      RecyclerView rvFeatureBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatureBanner == null) {
        break missingId;
      }

      id = R.id.tvCollectionPoints;
      OoredooRegularFontTextView tvCollectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPoints == null) {
        break missingId;
      }

      id = R.id.tvFeatureBanner;
      OoredooLightFontTextView tvFeatureBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureBanner == null) {
        break missingId;
      }

      id = R.id.tvOoredo;
      OoredooRegularFontTextView tvOoredo = ViewBindings.findChildViewById(rootView, id);
      if (tvOoredo == null) {
        break missingId;
      }

      // The constructor takes rootView cast to NestedScrollView. A root of another type throws
      // ClassCastException even though every child was found.
      return new FragmentCollectPointsBinding((NestedScrollView) rootView, homeMainContainer,
          ivBack, ivScan, ivVoucherAdd, otherContainer, partner, rvFeatureBanner,
          tvCollectionPoints, tvFeatureBanner, tvOoredo);
    }
    // Example: if tvFeatureBanner were absent, eight lookups succeed and id remains
    // R.id.tvFeatureBanner. The message is then the fixed prefix followed by its full resource
    // name, and tvOoredo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
