/*
 * Binds the recharge success layout, whose NestedScrollView root holds the completion texts and
 * images, a rating container, a linear layout and two segmented containers with their titles,
 * descriptions and a gift image. Callers inflate through either overload or call bind on an
 * already inflated root; both paths reach bind, which resolves eighteen children in a fixed order
 * before building the object through the private constructor. If any child is absent, bind throws
 * a NullPointerException naming the first absent id, so a returned binding always has every field
 * set. The object keeps no state beyond these final references.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentRechargeSuccessBinding implements ViewBinding {
  /**
   * The scrolling root of the layout, returned by getRoot; it is not among the eighteen looked-up
   * children.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a TextView even though it acts as the repeat-recharge control, so callers attach
   * their click handling to a TextView.
   */
  @NonNull
  public final TextView btnAnotherRecharge;

  @NonNull
  public final ImageView imgGiftSegmented;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final FrameLayout ratingContainer;

  /**
   * Resolved from the snake_case id segmented_gamification_container, so an error for this view
   * shows that name rather than the field name.
   */
  @NonNull
  public final ConstraintLayout segmentedGamificationContainer;

  /**
   * Likewise resolved from segmented_ramadan_container.
   */
  @NonNull
  public final ConstraintLayout segmentedRamadanContainer;

  @NonNull
  public final OoredooHeavyFontTextView tvCompleted;

  @NonNull
  public final TextView tvRechargeDesc;

  @NonNull
  public final OoredooHeavyFontTextView tvRechargeValue;

  @NonNull
  public final TextView tvRechargedWith;

  @NonNull
  public final TextView tvSegmentedDesc;

  @NonNull
  public final TextView tvSegmentedRamdanRedeem;

  @NonNull
  public final TextView tvSegmentedRamdanSuccess;

  @NonNull
  public final TextView tvSegmentedRamdanTitle;

  @NonNull
  public final TextView tvSegmentedTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvtxnID;

  /**
   * Private: only bind calls this, after every one of the eighteen lookups has returned a non-null
   * view, which is what backs the NonNull marks on the fields.
   */
  private FragmentRechargeSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnAnotherRecharge, @NonNull ImageView imgGiftSegmented,
      @NonNull ImageView imgHome, @NonNull ImageView imgSuccess, @NonNull LinearLayout llLayout,
      @NonNull FrameLayout ratingContainer,
      @NonNull ConstraintLayout segmentedGamificationContainer,
      @NonNull ConstraintLayout segmentedRamadanContainer,
      @NonNull OoredooHeavyFontTextView tvCompleted, @NonNull TextView tvRechargeDesc,
      @NonNull OoredooHeavyFontTextView tvRechargeValue, @NonNull TextView tvRechargedWith,
      @NonNull TextView tvSegmentedDesc, @NonNull TextView tvSegmentedRamdanRedeem,
      @NonNull TextView tvSegmentedRamdanSuccess, @NonNull TextView tvSegmentedRamdanTitle,
      @NonNull TextView tvSegmentedTitle, @NonNull OoredooHeavyFontTextView tvtxnID) {
    this.rootView = rootView;
    this.btnAnotherRecharge = btnAnotherRecharge;
    this.imgGiftSegmented = imgGiftSegmented;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.llLayout = llLayout;
    this.ratingContainer = ratingContainer;
    this.segmentedGamificationContainer = segmentedGamificationContainer;
    this.segmentedRamadanContainer = segmentedRamadanContainer;
    this.tvCompleted = tvCompleted;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvRechargeValue = tvRechargeValue;
    this.tvRechargedWith = tvRechargedWith;
    this.tvSegmentedDesc = tvSegmentedDesc;
    this.tvSegmentedRamdanRedeem = tvSegmentedRamdanRedeem;
    this.tvSegmentedRamdanSuccess = tvSegmentedRamdanSuccess;
    this.tvSegmentedRamdanTitle = tvSegmentedRamdanTitle;
    this.tvSegmentedTitle = tvSegmentedTitle;
    this.tvtxnID = tvtxnID;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the NestedScrollView root itself,
    // which bind casts; the parent only shapes layout params, and attachment is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the steps decides which name is reported: if both imgHome and tvtxnID are
    // absent, the block exits at imgHome with id set to R.id.imgHome, and tvtxnID is never
    // searched.
    missingId: {
      id = R.id.btnAnotherRecharge;
      TextView btnAnotherRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherRecharge == null) {
        break missingId;
      }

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

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // The id name differs from the field name here, so a missing-view message for this container
      // ends with id/segmented_gamification_container.
      id = R.id.segmented_gamification_container;
      ConstraintLayout segmentedGamificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGamificationContainer == null) {
        break missingId;
      }

      // Same naming rule as above: the message would end with id/segmented_ramadan_container.
      id = R.id.segmented_ramadan_container;
      ConstraintLayout segmentedRamadanContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentedRamadanContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      OoredooHeavyFontTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvRechargeDesc;
      TextView tvRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tvRechargeValue;
      OoredooHeavyFontTextView tvRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValue == null) {
        break missingId;
      }

      id = R.id.tvRechargedWith;
      TextView tvRechargedWith = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargedWith == null) {
        break missingId;
      }

      id = R.id.tvSegmentedDesc;
      TextView tvSegmentedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedDesc == null) {
        break missingId;
      }

      id = R.id.tvSegmentedRamdanRedeem;
      TextView tvSegmentedRamdanRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedRamdanRedeem == null) {
        break missingId;
      }

      id = R.id.tvSegmentedRamdanSuccess;
      TextView tvSegmentedRamdanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedRamdanSuccess == null) {
        break missingId;
      }

      id = R.id.tvSegmentedRamdanTitle;
      TextView tvSegmentedRamdanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedRamdanTitle == null) {
        break missingId;
      }

      id = R.id.tvSegmentedTitle;
      TextView tvSegmentedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedTitle == null) {
        break missingId;
      }

      // Last of the eighteen lookups; reaching the return below means every child was found.
      id = R.id.tvtxnID;
      OoredooHeavyFontTextView tvtxnID = ViewBindings.findChildViewById(rootView, id);
      if (tvtxnID == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type that holds every
      // child fails with a ClassCastException rather than the missing-view error.
      return new FragmentRechargeSuccessBinding((NestedScrollView) rootView, btnAnotherRecharge,
          imgGiftSegmented, imgHome, imgSuccess, llLayout, ratingContainer,
          segmentedGamificationContainer, segmentedRamadanContainer, tvCompleted, tvRechargeDesc,
          tvRechargeValue, tvRechargedWith, tvSegmentedDesc, tvSegmentedRamdanRedeem,
          tvSegmentedRamdanSuccess, tvSegmentedRamdanTitle, tvSegmentedTitle, tvtxnID);
    }
    // Runs only after a break, when id holds the failed lookup; getResourceName turns it into the
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
