/*
 * Wraps a layout with a NestedScrollView root and seven required children: two images, a
 * FrameLayout for ratings and four text views. Inflation always ends in bind, which looks the
 * children up one by one in a fixed order and builds the binding only when every one is found. The
 * first missing id stops the lookups and is reported in a NullPointerException, so later ids are
 * never checked.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentHomePlusSuccessBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the inflated layout root, not any parent it may have been attached
   * to.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final ImageView ivHome;

  @NonNull public final ImageView ivSuccess;

  @NonNull public final FrameLayout ratingContainer;

  @NonNull public final TextView tvDescrption;

  @NonNull public final TextView tvOrderNumber;

  @NonNull public final TextView tvSuccessMessage;

  @NonNull public final TextView tvTitleOrder;

  private FragmentHomePlusSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivHome, @NonNull ImageView ivSuccess,
      @NonNull FrameLayout ratingContainer, @NonNull TextView tvDescrption,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSuccessMessage,
      @NonNull TextView tvTitleOrder) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivSuccess = ivSuccess;
    this.ratingContainer = ratingContainer;
    this.tvDescrption = tvDescrption;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTitleOrder = tvTitleOrder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with a non-null parent its layout
    // params still come from that parent before the optional addView.
    View root = inflater.inflate(R.layout.fragment_home_plus_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlusSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and each overwrites id, so id always names the view currently
      // being checked when a break happens.
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tvDescrption;
      TextView tvDescrption = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrption == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_successMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_titleOrder;
      TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentHomePlusSuccessBinding((NestedScrollView) rootView, ivHome, ivSuccess,
          ratingContainer, tvDescrption, tvOrderNumber, tvSuccessMessage, tvTitleOrder);
    }
    // Example: if iv_home and iv_success are found but ratingContainer is not, id still holds
    // R.id.ratingContainer here, so the message names that view and tvDescrption onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
