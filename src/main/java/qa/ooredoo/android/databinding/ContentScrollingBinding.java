/*
 * Holds typed references to the views of the content_scrolling layout, whose root is a
 * NestedScrollView, so callers can reach the plan detail card, its three RecyclerViews, its two
 * arrow images and its text fields without repeated lookups. Both inflate overloads lead to bind,
 * which finds each required child by id and then calls the private constructor, so every instance
 * comes from bind with all fields filled. If any child is absent, bind stops at the first absent
 * one and throws with that view's resource name instead of returning a partly filled object. The
 * fields are final and never reassigned after construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Each public field is filled from the one id that bind looks up for it, for example ivNext from
 * R.id.iv_next. A new field needs a constructor parameter and a matching lookup step in bind, or
 * it can never be set.
 */
public final class ContentScrollingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ConstraintLayout layoutPlanDetail;

  /**
   * Three separate RecyclerView references, one per list id; nothing here sets an adapter or
   * layout manager on them, so they show no items until a caller does.
   */
  @NonNull
  public final RecyclerView rvMobileBenefit;

  @NonNull
  public final RecyclerView rvNestedData;

  @NonNull
  public final RecyclerView rvStreamingBenefit;

  @NonNull
  public final TextView tvChoosePlan;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMobileBenefit;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlanCapacity;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStreaming;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * The field name follows the id view_paln used in bind; renaming the field alone does not change
   * which view is looked up.
   */
  @NonNull
  public final CardView viewPaln;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor does no checks of its own and only stores each reference.
   */
  private ContentScrollingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ConstraintLayout layoutPlanDetail,
      @NonNull RecyclerView rvMobileBenefit, @NonNull RecyclerView rvNestedData,
      @NonNull RecyclerView rvStreamingBenefit, @NonNull TextView tvChoosePlan,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvCreditValue,
      @NonNull TextView tvDescription, @NonNull TextView tvMobileBenefit,
      @NonNull TextView tvNetworkName, @NonNull TextView tvNetworkValue, @NonNull TextView tvPeriod,
      @NonNull TextView tvPlanCapacity, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvStreaming, @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalValue,
      @NonNull CardView viewPaln) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.layoutPlanDetail = layoutPlanDetail;
    this.rvMobileBenefit = rvMobileBenefit;
    this.rvNestedData = rvNestedData;
    this.rvStreamingBenefit = rvStreamingBenefit;
    this.tvChoosePlan = tvChoosePlan;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvDescription = tvDescription;
    this.tvMobileBenefit = tvMobileBenefit;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkValue = tvNetworkValue;
    this.tvPeriod = tvPeriod;
    this.tvPlanCapacity = tvPlanCapacity;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrice = tvPrice;
    this.tvStreaming = tvStreaming;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.viewPaln = viewPaln;
  }

  /**
   * Returns the NestedScrollView stored at construction, the same object on every call; the
   * narrower return type lets callers use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent combined with true makes
   * the addView call below throw a NullPointerException.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type, while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true the view is already attached when bind runs, so a failing bind
    // leaves the inflated view inside parent.
    return bind(root);
  }

  /**
   * Accepts any view but casts it to NestedScrollView only at the end, so a root of another type
   * fails with ClassCastException after all id lookups have succeeded. The lookups run in a fixed
   * order, and the first one that returns null ends the block.
   */
  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // error path, with id still holding the id of the lookup that failed.
    missingId: {
      // Setting id before each lookup is what makes the error message exact: if iv_next is found
      // but iv_previous is not, the break happens right after id was set to R.id.iv_previous, so
      // that name is the one reported.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.layout_planDetail;
      ConstraintLayout layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }

      id = R.id.rv_mobileBenefit;
      RecyclerView rvMobileBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvMobileBenefit == null) {
        break missingId;
      }

      id = R.id.rv_nestedData;
      RecyclerView rvNestedData = ViewBindings.findChildViewById(rootView, id);
      if (rvNestedData == null) {
        break missingId;
      }

      id = R.id.rv_streamingBenefit;
      RecyclerView rvStreamingBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamingBenefit == null) {
        break missingId;
      }

      id = R.id.tv_choosePlan;
      TextView tvChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlan == null) {
        break missingId;
      }

      id = R.id.tv_creditTitle;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_creditValue;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_mobileBenefit;
      TextView tvMobileBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBenefit == null) {
        break missingId;
      }

      id = R.id.tv_networkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tv_networkValue;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_planCapacity;
      TextView tvPlanCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCapacity == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_planTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_streaming;
      TextView tvStreaming = ViewBindings.findChildViewById(rootView, id);
      if (tvStreaming == null) {
        break missingId;
      }

      id = R.id.tv_totalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Last of the 23 lookups; reaching the return below means every required child was found.
      id = R.id.view_paln;
      CardView viewPaln = ViewBindings.findChildViewById(rootView, id);
      if (viewPaln == null) {
        break missingId;
      }

      return new ContentScrollingBinding((NestedScrollView) rootView, ivNext, ivPrevious,
          layoutPlanDetail, rvMobileBenefit, rvNestedData, rvStreamingBenefit, tvChoosePlan,
          tvCreditTitle, tvCreditValue, tvDescription, tvMobileBenefit, tvNetworkName,
          tvNetworkValue, tvPeriod, tvPlanCapacity, tvPlanName, tvPlanPrice, tvPlanTitle, tvPrice,
          tvStreaming, tvTotalTitle, tvTotalValue, viewPaln);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported, even when several views are absent, because the
    // lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
