/*
 * Binds the fragment_success layout's views to typed, final fields, with a ConstraintLayout as the
 * root. The two inflate overloads inflate that layout and delegate to bind, and bind can also be
 * used on a view inflated elsewhere from the same layout. bind looks up all 33 child views by id,
 * in a fixed order, inside a labeled block. It leaves the block at the first id that yields
 * nothing and turns that id into a resource name for the thrown exception. Only when every lookup
 * succeeds does it call the private constructor, so a returned binding never holds a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentSuccessBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the other fields it is not searched for: it is
   * obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout ratingContainer;

  /**
   * Each of the four RecyclerView fields is just the view found in the layout. No adapter or
   * layout manager is set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvIconTV;

  @NonNull
  public final RecyclerView rvMultiRoomIcon;

  @NonNull
  public final RecyclerView rvNestedData;

  @NonNull
  public final RecyclerView rvStreamingIcon;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvChargePeriod;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPlanCreditTitle;

  @NonNull
  public final TextView tvPlanCreditValue;

  @NonNull
  public final TextView tvPlanEnhancementPeriod;

  @NonNull
  public final TextView tvPlanEnhancementPrice;

  @NonNull
  public final TextView tvPlanEnhancementTitle;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPeriod;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvTvEntertainmentTitle;

  @NonNull
  public final TextView tvUnUsed;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final CardView viewCredit;

  @NonNull
  public final CardView viewDetailPlan;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final CardView viewPlan;

  /**
   * Private so that only bind, after all 33 lookups succeed, can create an instance. The argument
   * order must match the call in bind exactly: many parameters share the type TextView, so a swap
   * would compile but bind the wrong views.
   */
  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivHome, @NonNull ImageView ivSuccess, @NonNull View line,
      @NonNull View line1, @NonNull FrameLayout ratingContainer, @NonNull RecyclerView rvIconTV,
      @NonNull RecyclerView rvMultiRoomIcon, @NonNull RecyclerView rvNestedData,
      @NonNull RecyclerView rvStreamingIcon, @NonNull ScrollView scroll,
      @NonNull TextView tvChargePeriod, @NonNull TextView tvChargePrice,
      @NonNull TextView tvChargeTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPlanCreditTitle,
      @NonNull TextView tvPlanCreditValue, @NonNull TextView tvPlanEnhancementPeriod,
      @NonNull TextView tvPlanEnhancementPrice, @NonNull TextView tvPlanEnhancementTitle,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanPeriod, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvSuccessMessage, @NonNull TextView tvTitleOrder,
      @NonNull TextView tvTvEntertainmentTitle, @NonNull TextView tvUnUsed,
      @NonNull ConstraintLayout view, @NonNull CardView viewCredit,
      @NonNull CardView viewDetailPlan, @NonNull ConstraintLayout viewParent,
      @NonNull CardView viewPlan) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivHome = ivHome;
    this.ivSuccess = ivSuccess;
    this.line = line;
    this.line1 = line1;
    this.ratingContainer = ratingContainer;
    this.rvIconTV = rvIconTV;
    this.rvMultiRoomIcon = rvMultiRoomIcon;
    this.rvNestedData = rvNestedData;
    this.rvStreamingIcon = rvStreamingIcon;
    this.scroll = scroll;
    this.tvChargePeriod = tvChargePeriod;
    this.tvChargePrice = tvChargePrice;
    this.tvChargeTitle = tvChargeTitle;
    this.tvDescription = tvDescription;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPlanCreditTitle = tvPlanCreditTitle;
    this.tvPlanCreditValue = tvPlanCreditValue;
    this.tvPlanEnhancementPeriod = tvPlanEnhancementPeriod;
    this.tvPlanEnhancementPrice = tvPlanEnhancementPrice;
    this.tvPlanEnhancementTitle = tvPlanEnhancementTitle;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTvEntertainmentTitle = tvTvEntertainmentTitle;
    this.tvUnUsed = tvUnUsed;
    this.view = view;
    this.viewCredit = viewCredit;
    this.viewDetailPlan = viewDetailPlan;
    this.viewParent = viewParent;
    this.viewPlan = viewPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout. For inflate callers that is the
    // layout's own root, never the parent.
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. If it were
    // true, the inflater would return parent and bind would search the wrong tree. The parent is
    // still passed so that layout params for the root are generated from it.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at this call, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, which decides which id is reported when several are
      // missing. The variable names are camelCase while the resource ids keep their underscores,
      // as with btn_save for btnSave.
      id = R.id.btn_save;
      // findChildViewById is generic, so its result is cast to TextView at assignment. A view with
      // this id but an incompatible type throws ClassCastException rather than taking the
      // missing-id path.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      // An id whose view is typed as View needs no specific cast, so any view class with this id
      // satisfies the lookup; the same holds for line1.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rv_iconTV;
      RecyclerView rvIconTV = ViewBindings.findChildViewById(rootView, id);
      if (rvIconTV == null) {
        break missingId;
      }

      id = R.id.rv_multiRoomIcon;
      RecyclerView rvMultiRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiRoomIcon == null) {
        break missingId;
      }

      id = R.id.rv_nestedData;
      RecyclerView rvNestedData = ViewBindings.findChildViewById(rootView, id);
      if (rvNestedData == null) {
        break missingId;
      }

      id = R.id.rv_streamingIcon;
      RecyclerView rvStreamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamingIcon == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_chargePeriod;
      TextView tvChargePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePeriod == null) {
        break missingId;
      }

      id = R.id.tv_chargePrice;
      TextView tvChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePrice == null) {
        break missingId;
      }

      id = R.id.tv_chargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_planCreditTitle;
      TextView tvPlanCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_planCreditValue;
      TextView tvPlanCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_planEnhancementPeriod;
      TextView tvPlanEnhancementPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEnhancementPeriod == null) {
        break missingId;
      }

      id = R.id.tv_planEnhancementPrice;
      TextView tvPlanEnhancementPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEnhancementPrice == null) {
        break missingId;
      }

      id = R.id.tv_planEnhancementTitle;
      TextView tvPlanEnhancementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEnhancementTitle == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPeriod;
      TextView tvPlanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPeriod == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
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

      id = R.id.tv_tvEntertainmentTitle;
      TextView tvTvEntertainmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvEntertainmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_unUsed;
      TextView tvUnUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUsed == null) {
        break missingId;
      }

      // Searched for under the root rather than taken from it, so it is held apart from rootView
      // even though both are ConstraintLayouts; viewParent below is handled the same way.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_credit;
      CardView viewCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewCredit == null) {
        break missingId;
      }

      id = R.id.view_detailPlan;
      CardView viewDetailPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailPlan == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.viewPlan;
      CardView viewPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan == null) {
        break missingId;
      }

      // rootView is cast here. If it is not a ConstraintLayout, the cast throws ClassCastException
      // only after all lookups have succeeded, since nothing earlier depends on its type.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, btnSave, ivHome, ivSuccess,
          line, line1, ratingContainer, rvIconTV, rvMultiRoomIcon, rvNestedData, rvStreamingIcon,
          scroll, tvChargePeriod, tvChargePrice, tvChargeTitle, tvDescription, tvOrderNumber,
          tvPlanCreditTitle, tvPlanCreditValue, tvPlanEnhancementPeriod, tvPlanEnhancementPrice,
          tvPlanEnhancementTitle, tvPlanName, tvPlanPeriod, tvPlanPrice, tvSuccessMessage,
          tvTitleOrder, tvTvEntertainmentTitle, tvUnUsed, view, viewCredit, viewDetailPlan,
          viewParent, viewPlan);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package-qualified form, so a missing tv_planName yields a message ending in
    // qa.ooredoo.android:id/tv_planName.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching layout mismatches
    // must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
