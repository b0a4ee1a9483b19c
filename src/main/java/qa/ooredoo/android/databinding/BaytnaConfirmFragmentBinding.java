/*
 * Binds the baytna_confirm_fragment layout, whose root is a NestedScrollView, to seventeen child
 * views held in final fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind resolves every child by id in declaration order and stops at the first one that is absent.
 * Only when all are present does it call the private constructor, so a returned binding never
 * holds a null field. Callers reach the three RecyclerViews, the text and image views, and the
 * price and card containers through the fields, and use getRoot as the content view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class BaytnaConfirmFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView, so callers can use
   * scroll APIs without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as AppCompatTextView, so the layout must put a text view under btn_continue. Any other
   * type fails in bind.
   */
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivConfirmIcon;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvNnmbers;

  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final AppCompatTextView tvBenefit;

  @NonNull
  public final AppCompatTextView tvBenefits;

  @NonNull
  public final AppCompatTextView tvConfirmChangePlan;

  @NonNull
  public final AppCompatTextView tvConfirmDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * view1 and view2 are typed as plain View, so any widget under those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final CardView viewPlanDetail;

  @NonNull
  public final ConstraintLayout viewPrice;

  /**
   * Each argument matches the field of the same name. Only bind calls this, after every lookup has
   * succeeded.
   */
  private BaytnaConfirmFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivConfirmIcon, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvNnmbers, @NonNull RecyclerView rvStreaming,
      @NonNull AppCompatTextView tvBenefit, @NonNull AppCompatTextView tvBenefits,
      @NonNull AppCompatTextView tvConfirmChangePlan, @NonNull AppCompatTextView tvConfirmDesc,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnit, @NonNull View view1, @NonNull View view2,
      @NonNull CardView viewPlanDetail, @NonNull ConstraintLayout viewPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivConfirmIcon = ivConfirmIcon;
    this.rvBenefits = rvBenefits;
    this.rvNnmbers = rvNnmbers;
    this.rvStreaming = rvStreaming;
    this.tvBenefit = tvBenefit;
    this.tvBenefits = tvBenefits;
    this.tvConfirmChangePlan = tvConfirmChangePlan;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPlanDetail = viewPlanDetail;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaytnaConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater, so its layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets bind run on the same root whichever
    // way the caller chooses to attach.
    View root = inflater.inflate(R.layout.baytna_confirm_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaConfirmFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Field names are camel case, but some ids use underscores: btn_continue becomes
      // btnContinue, and iv_close becomes ivClose. Renaming an id in the layout renames the field.
      id = R.id.btn_continue;
      // The generic result is cast to the declared type on assignment, so a different widget under
      // this id throws ClassCastException rather than breaking out.
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirmIcon;
      AppCompatImageView ivConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmIcon == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      // The field name matches the id rvNnmbers exactly, so any code that refers to it must use
      // the same spelling.
      id = R.id.rvNnmbers;
      RecyclerView rvNnmbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNnmbers == null) {
        break missingId;
      }

      id = R.id.rvStreaming;
      RecyclerView rvStreaming = ViewBindings.findChildViewById(rootView, id);
      if (rvStreaming == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      AppCompatTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      AppCompatTextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvConfirmChangePlan;
      AppCompatTextView tvConfirmChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmChangePlan == null) {
        break missingId;
      }

      id = R.id.tvConfirmDesc;
      AppCompatTextView tvConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPlanDetail;
      CardView viewPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDetail == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      ConstraintLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a NestedScrollView. Any other root type
      // throws ClassCastException after all seventeen lookups have passed.
      return new BaytnaConfirmFragmentBinding((NestedScrollView) rootView, btnContinue, ivClose,
          ivConfirmIcon, rvBenefits, rvNnmbers, rvStreaming, tvBenefit, tvBenefits,
          tvConfirmChangePlan, tvConfirmDesc, tvPrice, tvTitle, tvUnit, view1, view2, viewPlanDetail,
          viewPrice);
    }
    // If rvStreaming and viewPrice are both missing, id still holds R.id.rvStreaming at the break,
    // so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
