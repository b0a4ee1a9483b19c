/*
 * Wraps the bills-success layout as one object holding its NestedScrollView root and eleven child
 * views found by id. These include image views, text views, a FrameLayout and a ConstraintLayout.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves the views in
 * a fixed order and calls the private constructor only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. Nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class FragmentBillsSuccessBinding implements ViewBinding {
  /**
   * NestedScrollView accepts at most one direct child, so every bound view lies inside that one
   * child's subtree, which is where findChildViewById finds them.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgGiftSegmented;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final ConstraintLayout segmentedGamificationContainer;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvRechargeDesc;

  @NonNull
  public final TextView tvRechargeValue;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvSegmentedDesc;

  @NonNull
  public final TextView tvSegmentedTitle;

  private FragmentBillsSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgGiftSegmented, @NonNull ImageView imgHome, @NonNull ImageView imgSuccess,
      @NonNull FrameLayout ratingContainer,
      @NonNull ConstraintLayout segmentedGamificationContainer, @NonNull TextView tvCompleted,
      @NonNull TextView tvRechargeDesc, @NonNull TextView tvRechargeValue,
      @NonNull TextView tvReferenceNumber, @NonNull TextView tvSegmentedDesc,
      @NonNull TextView tvSegmentedTitle) {
    this.rootView = rootView;
    this.imgGiftSegmented = imgGiftSegmented;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.ratingContainer = ratingContainer;
    this.segmentedGamificationContainer = segmentedGamificationContainer;
    this.tvCompleted = tvCompleted;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvRechargeValue = tvRechargeValue;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvSegmentedDesc = tvSegmentedDesc;
    this.tvSegmentedTitle = tvSegmentedTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView itself, and attaching to
    // parent, which must then be non-null, is left to addView.
    View root = inflater.inflate(R.layout.fragment_bills_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsSuccessBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the failed view. For
    // example, a missing ratingContainer stops the lookup there, and the message names
    // ratingContainer even if later views are also absent.
    missingId: {
      id = R.id.imgGiftSegmented;
      ImageView imgGiftSegmented = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftSegmented == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      // The declared FrameLayout type means a view of another class under this id throws
      // ClassCastException rather than reaching the missing-view message.
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // This resource id is written in snake_case while the field is camelCase, so renaming the id
      // in the XML means changing this reference too.
      id = R.id.segmented_gamification_container;
      ConstraintLayout segmentedGamificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGamificationContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvRechargeDesc;
      TextView tvRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tvRechargeValue;
      TextView tvRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValue == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvSegmentedDesc;
      TextView tvSegmentedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedDesc == null) {
        break missingId;
      }

      id = R.id.tvSegmentedTitle;
      TextView tvSegmentedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded, and the cast requires the
      // layout root to be a NestedScrollView.
      return new FragmentBillsSuccessBinding((NestedScrollView) rootView, imgGiftSegmented, imgHome,
          imgSuccess, ratingContainer, segmentedGamificationContainer, tvCompleted, tvRechargeDesc,
          tvRechargeValue, tvReferenceNumber, tvSegmentedDesc, tvSegmentedTitle);
    }
    // The resource name is in package:type/entry form, so the exception text ends with something
    // like "<package>:id/imgHome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
