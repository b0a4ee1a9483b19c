/*
 * Wraps the view tree of the b2b_change_plan_ms_success_fragment layout, whose root is a
 * NestedScrollView, and exposes 23 required child views as typed final fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds each child by id, stops at
 * the first one missing, and otherwise casts the root and calls the private constructor. Because
 * bind is the constructor's only caller, a binding exists only when every listed view was found,
 * and no field is ever null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class B2bChangePlanMsSuccessFragmentBinding implements ViewBinding {
  /**
   * Stored with its NestedScrollView type so getRoot can return it typed; bind performs the cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * baytnaContainer and baytnaPriceContainer must be in the layout whatever their visibility: bind
   * fails on a missing id, not on a hidden view.
   */
  @NonNull
  public final ConstraintLayout baytnaContainer;

  @NonNull
  public final LinearLayout baytnaPriceContainer;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout llNumberLayout;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout ottLayout;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * rvOttIcons and rvPlanBenefits are only located here; nothing in this class gives them an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvOttIcons;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final TextView tvBaytnaPrice;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvNice;

  @NonNull
  public final TextView tvReferenceDesc;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvbyopTitle;

  /**
   * The parameter order must match the call in bind exactly. Many parameters share the type
   * TextView, so swapping two of them still compiles but silently exchanges the fields.
   */
  private B2bChangePlanMsSuccessFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout baytnaContainer, @NonNull LinearLayout baytnaPriceContainer,
      @NonNull ImageView imgHome, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout llNumberLayout, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout ottLayout, @NonNull FrameLayout ratingContainer,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvOttIcons,
      @NonNull RecyclerView rvPlanBenefits, @NonNull TextView tvBaytnaPrice,
      @NonNull TextView tvCompleted, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3, @NonNull TextView tvDescription4,
      @NonNull TextView tvFooter, @NonNull TextView tvNice, @NonNull TextView tvReferenceDesc,
      @NonNull TextView tvReferenceNumber, @NonNull TextView tvServiceNumber,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvbyopTitle) {
    this.rootView = rootView;
    this.baytnaContainer = baytnaContainer;
    this.baytnaPriceContainer = baytnaPriceContainer;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.llNumberLayout = llNumberLayout;
    this.llSummary = llSummary;
    this.ottLayout = ottLayout;
    this.ratingContainer = ratingContainer;
    this.rlLayout = rlLayout;
    this.rvOttIcons = rvOttIcons;
    this.rvPlanBenefits = rvPlanBenefits;
    this.tvBaytnaPrice = tvBaytnaPrice;
    this.tvCompleted = tvCompleted;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvFooter = tvFooter;
    this.tvNice = tvNice;
    this.tvReferenceDesc = tvReferenceDesc;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvServiceNumber = tvServiceNumber;
    this.tvTotalPrice = tvTotalPrice;
    this.tvbyopTitle = tvbyopTitle;
  }

  /**
   * Returns the same NestedScrollView on every call, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static B2bChangePlanMsSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2bChangePlanMsSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root, not parent; parent
    // only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.b2b_change_plan_ms_success_fragment, parent, false);
    // Attaching happens manually, so a null parent combined with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2bChangePlanMsSuccessFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup lives in this labelled block; the first null breaks out with id naming the
    // failed lookup, and the return inside is reached only after all 23 checks pass.
    missingId: {
      // Lookups follow alphabetical field-name order, so if both tvNice and tvFooter are missing,
      // tvFooter is checked first and is the one named in the exception.
      id = R.id.baytnaContainer;
      ConstraintLayout baytnaContainer = ViewBindings.findChildViewById(rootView, id);
      if (baytnaContainer == null) {
        break missingId;
      }

      id = R.id.baytnaPriceContainer;
      LinearLayout baytnaPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (baytnaPriceContainer == null) {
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

      id = R.id.llNumberLayout;
      LinearLayout llNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNumberLayout == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ottLayout;
      LinearLayout ottLayout = ViewBindings.findChildViewById(rootView, id);
      if (ottLayout == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The generic result is cast to the declared type on assignment, so a view that exists under
      // this id but has another class throws ClassCastException rather than breaking out.
      id = R.id.rvOttIcons;
      RecyclerView rvOttIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvOttIcons == null) {
        break missingId;
      }

      id = R.id.rvPlanBenefits;
      RecyclerView rvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.tvBaytnaPrice;
      TextView tvBaytnaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaytnaPrice == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      TextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvNice;
      TextView tvNice = ViewBindings.findChildViewById(rootView, id);
      if (tvNice == null) {
        break missingId;
      }

      id = R.id.tvReferenceDesc;
      TextView tvReferenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceDesc == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Last of the 23 lookups; passing this check means every required id was found under the
      // root.
      id = R.id.tvbyopTitle;
      TextView tvbyopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbyopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here, only after every child was found.
      return new B2bChangePlanMsSuccessFragmentBinding((NestedScrollView) rootView, baytnaContainer,
          baytnaPriceContainer, imgHome, imgSuccess, llNumberLayout, llSummary, ottLayout,
          ratingContainer, rlLayout, rvOttIcons, rvPlanBenefits, tvBaytnaPrice, tvCompleted,
          tvDescription2, tvDescription3, tvDescription4, tvFooter, tvNice, tvReferenceDesc,
          tvReferenceNumber, tvServiceNumber, tvTotalPrice, tvbyopTitle);
    }
    // id is left at the resource id of the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
