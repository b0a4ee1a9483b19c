/*
 * Gives typed access to the views of the fragment_sucess_recharge_offer layout. The inflate
 * methods create the view tree and pass it to bind, or a caller can pass an already inflated tree
 * to bind directly. bind finds each required child by id in a fixed order and builds the instance
 * only if every lookup succeeds. If a child is missing, bind throws with that child's resource
 * name. Fields are final and set once in the private constructor.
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

/**
 * An instance holds references into exactly one inflated tree; rebinding means calling inflate or
 * bind again and using the new object.
 */
public final class FragmentSucessRechargeOfferBinding implements ViewBinding {
  /**
   * This is the top-level scroll view; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Despite being used under a button-style name, this is typed as TextView, and the layout's view
   * with this id must be a TextView or a subclass of it.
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

  @NonNull
  public final ConstraintLayout segmentedGamificationContainer;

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
   * Called only from bind after every lookup has passed, so each argument is a live, non-null view
   * from the same tree.
   */
  private FragmentSucessRechargeOfferBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Returns the same NestedScrollView instance that bind was given, cast to its concrete type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucessRechargeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessRechargeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root; the parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sucess_recharge_offer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView at the top of this layout; any other root type passes
   * all lookups but fails at the final cast.
   */
  @NonNull
  public static FragmentSucessRechargeOfferBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    // Each lookup first records its id, so when a null result breaks out of the block, id names
    // the view that was absent; later ids are not checked.
    missingId: {
      id = R.id.btnAnotherRecharge;
      // A view that has this id but is not a TextView fails at this assignment with
      // ClassCastException rather than producing null.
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

      // The resource id uses underscores while the local name is camel case, so a text search for
      // one spelling will not find the other.
      id = R.id.segmented_gamification_container;
      ConstraintLayout segmentedGamificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGamificationContainer == null) {
        break missingId;
      }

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

      id = R.id.tvtxnID;
      OoredooHeavyFontTextView tvtxnID = ViewBindings.findChildViewById(rootView, id);
      if (tvtxnID == null) {
        break missingId;
      }

      // This line runs only when all eighteen child lookups returned views; the cast of rootView
      // is the last thing that can fail.
      return new FragmentSucessRechargeOfferBinding((NestedScrollView) rootView, btnAnotherRecharge,
          imgGiftSegmented, imgHome, imgSuccess, llLayout, ratingContainer,
          segmentedGamificationContainer, segmentedRamadanContainer, tvCompleted, tvRechargeDesc,
          tvRechargeValue, tvRechargedWith, tvSegmentedDesc, tvSegmentedRamdanRedeem,
          tvSegmentedRamdanSuccess, tvSegmentedRamdanTitle, tvSegmentedTitle, tvtxnID);
    }
    // The id left over from the block is resolved to its full resource name, such as one ending in
    // id/imgHome when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the readable name rather than the number, so the failing view
    // can be found in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
