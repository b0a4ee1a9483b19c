/*
 * Binds the change_plan_item layout, a LinearLayout-rooted tree of buttons, containers, lists and
 * text views, to typed final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves each required child by id in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws with the name of the first missing id. The
 * root is both getRoot and drawerLayout. The binding only holds references: it sets no text,
 * visibility, adapter or listener, so all of that is up to the caller.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChangePlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageView field is found by id only. This binding attaches no click handling to them.
   */
  @NonNull
  public final ImageView btnEntertinerData;

  @NonNull
  public final ImageView btnInfoOtherBenefits;

  @NonNull
  public final ImageView btnInfoSocialMedia;

  @NonNull
  public final ImageView btnLeftArrow;

  @NonNull
  public final ImageView btnRighttArrow;

  /**
   * These ConstraintLayout fields are plain children found by id. Nothing here relates their
   * visibility to the lists or titles.
   */
  @NonNull
  public final ConstraintLayout clEntertainmentSubTitle;

  @NonNull
  public final ConstraintLayout clOtherBenefits;

  @NonNull
  public final LinearLayout currentView;

  /**
   * This is not a child found by id. It is the root itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ConstraintLayout entertainmentContainer;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final ConstraintLayout planContainerCard;

  @NonNull
  public final LinearLayout recommendedView;

  /**
   * The binding finds the four RecyclerView fields but gives none an adapter or layout manager. A
   * caller must set those before any rows appear.
   */
  @NonNull
  public final RecyclerView rvOtherBenefits;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final RecyclerView rvPlanEntertainment;

  @NonNull
  public final RecyclerView rvPlanSocialMedia;

  @NonNull
  public final ConstraintLayout socialMediaContainer;

  /**
   * Declared as plain TextView, so any TextView subclass carrying this id passes the lookup.
   */
  @NonNull
  public final TextView subTitleBold;

  @NonNull
  public final TextView subTitleNormal;

  /**
   * Several fields here share OoredooRegularFontTextView or OoredooBoldFontTextView. Which view
   * each holds depends only on the argument order in bind.
   */
  @NonNull
  public final OoredooRegularFontTextView tvCurrent;

  @NonNull
  public final OoredooRegularFontTextView tvEntertinerDataTitle;

  @NonNull
  public final OoredooRegularFontTextView tvOtherBenefitsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvPlanDetail;

  @NonNull
  public final OoredooBoldFontTextView tvPlanName;

  @NonNull
  public final OoredooRegularFontTextView tvPlanPeriod;

  @NonNull
  public final OoredooBoldFontTextView tvPlanPrice;

  @NonNull
  public final OoredooBoldFontTextView tvPlanPriceCurrency;

  @NonNull
  public final OoredooRegularFontTextView tvRecommend;

  @NonNull
  public final OoredooRegularFontTextView tvSocialMediaDataTitle;

  @NonNull
  public final OoredooRegularFontTextView tvStartFrom;

  private ChangePlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEntertinerData, @NonNull ImageView btnInfoOtherBenefits,
      @NonNull ImageView btnInfoSocialMedia, @NonNull ImageView btnLeftArrow,
      @NonNull ImageView btnRighttArrow,
      @NonNull ConstraintLayout clEntertainmentSubTitle,
      @NonNull ConstraintLayout clOtherBenefits, @NonNull LinearLayout currentView,
      @NonNull LinearLayout drawerLayout, @NonNull ConstraintLayout entertainmentContainer,
      @NonNull ConstraintLayout planContainer, @NonNull ConstraintLayout planContainerCard,
      @NonNull LinearLayout recommendedView, @NonNull RecyclerView rvOtherBenefits,
      @NonNull RecyclerView rvPlanBenefits, @NonNull RecyclerView rvPlanEntertainment,
      @NonNull RecyclerView rvPlanSocialMedia, @NonNull ConstraintLayout socialMediaContainer,
      @NonNull TextView subTitleBold, @NonNull TextView subTitleNormal,
      @NonNull OoredooRegularFontTextView tvCurrent,
      @NonNull OoredooRegularFontTextView tvEntertinerDataTitle,
      @NonNull OoredooRegularFontTextView tvOtherBenefitsTitle,
      @NonNull OoredooRegularFontTextView tvPlanDetail,
      @NonNull OoredooBoldFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanPeriod,
      @NonNull OoredooBoldFontTextView tvPlanPrice,
      @NonNull OoredooBoldFontTextView tvPlanPriceCurrency,
      @NonNull OoredooRegularFontTextView tvRecommend,
      @NonNull OoredooRegularFontTextView tvSocialMediaDataTitle,
      @NonNull OoredooRegularFontTextView tvStartFrom) {
    this.rootView = rootView;
    this.btnEntertinerData = btnEntertinerData;
    this.btnInfoOtherBenefits = btnInfoOtherBenefits;
    this.btnInfoSocialMedia = btnInfoSocialMedia;
    this.btnLeftArrow = btnLeftArrow;
    this.btnRighttArrow = btnRighttArrow;
    this.clEntertainmentSubTitle = clEntertainmentSubTitle;
    this.clOtherBenefits = clOtherBenefits;
    this.currentView = currentView;
    this.drawerLayout = drawerLayout;
    this.entertainmentContainer = entertainmentContainer;
    this.planContainer = planContainer;
    this.planContainerCard = planContainerCard;
    this.recommendedView = recommendedView;
    this.rvOtherBenefits = rvOtherBenefits;
    this.rvPlanBenefits = rvPlanBenefits;
    this.rvPlanEntertainment = rvPlanEntertainment;
    this.rvPlanSocialMedia = rvPlanSocialMedia;
    this.socialMediaContainer = socialMediaContainer;
    this.subTitleBold = subTitleBold;
    this.subTitleNormal = subTitleNormal;
    this.tvCurrent = tvCurrent;
    this.tvEntertinerDataTitle = tvEntertinerDataTitle;
    this.tvOtherBenefitsTitle = tvOtherBenefitsTitle;
    this.tvPlanDetail = tvPlanDetail;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPriceCurrency = tvPlanPriceCurrency;
    this.tvRecommend = tvRecommend;
    this.tvSocialMediaDataTitle = tvSocialMediaDataTitle;
    this.tvStartFrom = tvStartFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance as drawerLayout, because bind passes rootView for both.
    return rootView;
  }

  @NonNull
  public static ChangePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree. The null parent means no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still shapes its
    // layout params. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.change_plan_item, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true. A null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block through break. The return is skipped and id still
    // names the view that was not found.
    missingId: {
      id = R.id.btnEntertinerData;
      // findChildViewById returns a generic type. A view with this id but an incompatible class
      // throws ClassCastException on assignment, not a null result.
      ImageView btnEntertinerData = ViewBindings.findChildViewById(rootView, id);
      if (btnEntertinerData == null) {
        break missingId;
      }

      id = R.id.btnInfoOtherBenefits;
      ImageView btnInfoOtherBenefits = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoOtherBenefits == null) {
        break missingId;
      }

      id = R.id.btnInfoSocialMedia;
      ImageView btnInfoSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoSocialMedia == null) {
        break missingId;
      }

      id = R.id.btnLeftArrow;
      ImageView btnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftArrow == null) {
        break missingId;
      }

      id = R.id.btnRighttArrow;
      ImageView btnRighttArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRighttArrow == null) {
        break missingId;
      }

      id = R.id.clEntertainmentSubTitle;
      ConstraintLayout clEntertainmentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (clEntertainmentSubTitle == null) {
        break missingId;
      }

      id = R.id.clOtherBenefits;
      ConstraintLayout clOtherBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clOtherBenefits == null) {
        break missingId;
      }

      id = R.id.currentView;
      // Only non-null matters at each check. A view found anywhere the lookup reaches under
      // rootView satisfies it.
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      // The root gets no id lookup. The cast throws ClassCastException if change_plan_item's root
      // is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.entertainmentContainer;
      ConstraintLayout entertainmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentContainer == null) {
        break missingId;
      }

      id = R.id.planContainer;
      ConstraintLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planContainerCard;
      ConstraintLayout planContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (planContainerCard == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first null stops the search. If a layout lacked
      // both tvRecommend and tvStartFrom, the exception would name tvRecommend, because it is
      // checked first.
      id = R.id.recommendedView;
      LinearLayout recommendedView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedView == null) {
        break missingId;
      }

      id = R.id.rvOtherBenefits;
      RecyclerView rvOtherBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherBenefits == null) {
        break missingId;
      }

      id = R.id.rvPlanBenefits;
      RecyclerView rvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.rvPlanEntertainment;
      RecyclerView rvPlanEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanEntertainment == null) {
        break missingId;
      }

      // Each of the four RecyclerView lookups is required. A layout without any one of them fails
      // the whole bind, not just that list.
      id = R.id.rvPlanSocialMedia;
      RecyclerView rvPlanSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanSocialMedia == null) {
        break missingId;
      }

      id = R.id.socialMediaContainer;
      ConstraintLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      id = R.id.subTitleBold;
      TextView subTitleBold = ViewBindings.findChildViewById(rootView, id);
      if (subTitleBold == null) {
        break missingId;
      }

      id = R.id.subTitleNormal;
      TextView subTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (subTitleNormal == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      OoredooRegularFontTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvEntertinerDataTitle;
      OoredooRegularFontTextView tvEntertinerDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertinerDataTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherBenefitsTitle;
      OoredooRegularFontTextView tvOtherBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanDetail;
      OoredooRegularFontTextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      OoredooBoldFontTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPeriod;
      OoredooRegularFontTextView tvPlanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPeriod == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      OoredooBoldFontTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanPriceCurrency;
      OoredooBoldFontTextView tvPlanPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      OoredooRegularFontTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSocialMediaDataTitle;
      OoredooRegularFontTextView tvSocialMediaDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaDataTitle == null) {
        break missingId;
      }

      id = R.id.tvStartFrom;
      OoredooRegularFontTextView tvStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. Arguments must match the constructor's
      // parameter order. Several share a type, such as the four RecyclerViews or the
      // ConstraintLayouts, so a swap would compile but bind the wrong view.
      return new ChangePlanItemBinding((LinearLayout) rootView, btnEntertinerData,
          btnInfoOtherBenefits, btnInfoSocialMedia, btnLeftArrow, btnRighttArrow,
          clEntertainmentSubTitle, clOtherBenefits, currentView, drawerLayout, entertainmentContainer,
          planContainer, planContainerCard, recommendedView, rvOtherBenefits, rvPlanBenefits,
          rvPlanEntertainment, rvPlanSocialMedia, socialMediaContainer, subTitleBold, subTitleNormal,
          tvCurrent, tvEntertinerDataTitle, tvOtherBenefitsTitle, tvPlanDetail, tvPlanName,
          tvPlanPeriod, tvPlanPrice, tvPlanPriceCurrency, tvRecommend, tvSocialMediaDataTitle,
          tvStartFrom);
    }
    // Resolves the id left by the failed lookup into its resource name for the message. The
    // NullPointerException then carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
