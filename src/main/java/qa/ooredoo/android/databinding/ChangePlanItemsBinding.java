/*
 * Holds typed references to the views of the change_plan_items layout, so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which builds the layout from
 * resources and hands its top view to bind, or from bind directly on a view tree that already
 * exists. bind looks up each required child by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first id it could not find. The top view
 * must be a LinearLayout, and the same object serves both as the root and as drawerLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to one
 * view tree for its whole life; a new inflate or bind call is needed for a new tree.
 */
public final class ChangePlanItemsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind fills it with the same LinearLayout
   * object it also uses for drawerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEntertinerData;

  @NonNull
  public final MaterialButton btnLeftArrow;

  @NonNull
  public final MaterialButton btnRighttArrow;

  @NonNull
  public final LinearLayout currentView;

  /**
   * Not found by id: bind fills it by casting the top view, so it is the very same object as
   * rootView and not a child of it.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ConstraintLayout entertainmentContainer;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final LinearLayout recommendedView;

  @NonNull
  public final RecyclerView rvAdditionalBenefits;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final RecyclerView rvPlanEntertainment;

  @NonNull
  public final RecyclerView rvPlanSocialMedia;

  @NonNull
  public final RecyclerView rvSummaryItem;

  @NonNull
  public final ConstraintLayout socialMediaContainer;

  @NonNull
  public final OoredooRegularFontTextView termsAndCond;

  @NonNull
  public final OoredooRegularFontTextView termsAndCondLink;

  @NonNull
  public final OoredooBoldFontTextView tvAdditionalBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvCurrent;

  @NonNull
  public final OoredooRegularFontTextView tvEntertinerDataTitle;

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
  public final TextView tvSelectedBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvSocialMediaDataTitle;

  @NonNull
  public final OoredooRegularFontTextView tvStartFrom;

  /**
   * Bound from the id tvTerms_title, so the field name and the layout id differ; renaming either
   * side means changing that lookup in bind.
   */
  @NonNull
  public final OoredooBoldFontTextView tvTermsTitle;

  /**
   * Private so instances come only from bind, which has already checked that every view was found;
   * the constructor just stores the references without checking them.
   */
  private ChangePlanItemsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEntertinerData, @NonNull MaterialButton btnLeftArrow,
      @NonNull MaterialButton btnRighttArrow, @NonNull LinearLayout currentView,
      @NonNull LinearLayout drawerLayout, @NonNull ConstraintLayout entertainmentContainer,
      @NonNull ConstraintLayout planContainer, @NonNull LinearLayout recommendedView,
      @NonNull RecyclerView rvAdditionalBenefits, @NonNull RecyclerView rvPlanBenefits,
      @NonNull RecyclerView rvPlanEntertainment, @NonNull RecyclerView rvPlanSocialMedia,
      @NonNull RecyclerView rvSummaryItem, @NonNull ConstraintLayout socialMediaContainer,
      @NonNull OoredooRegularFontTextView termsAndCond,
      @NonNull OoredooRegularFontTextView termsAndCondLink,
      @NonNull OoredooBoldFontTextView tvAdditionalBenefits,
      @NonNull OoredooRegularFontTextView tvCurrent,
      @NonNull OoredooRegularFontTextView tvEntertinerDataTitle,
      @NonNull OoredooBoldFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanPeriod,
      @NonNull OoredooBoldFontTextView tvPlanPrice,
      @NonNull OoredooBoldFontTextView tvPlanPriceCurrency,
      @NonNull OoredooRegularFontTextView tvRecommend, @NonNull TextView tvSelectedBenefits,
      @NonNull OoredooRegularFontTextView tvSocialMediaDataTitle,
      @NonNull OoredooRegularFontTextView tvStartFrom,
      @NonNull OoredooBoldFontTextView tvTermsTitle) {
    this.rootView = rootView;
    this.btnEntertinerData = btnEntertinerData;
    this.btnLeftArrow = btnLeftArrow;
    this.btnRighttArrow = btnRighttArrow;
    this.currentView = currentView;
    this.drawerLayout = drawerLayout;
    this.entertainmentContainer = entertainmentContainer;
    this.planContainer = planContainer;
    this.recommendedView = recommendedView;
    this.rvAdditionalBenefits = rvAdditionalBenefits;
    this.rvPlanBenefits = rvPlanBenefits;
    this.rvPlanEntertainment = rvPlanEntertainment;
    this.rvPlanSocialMedia = rvPlanSocialMedia;
    this.rvSummaryItem = rvSummaryItem;
    this.socialMediaContainer = socialMediaContainer;
    this.termsAndCond = termsAndCond;
    this.termsAndCondLink = termsAndCondLink;
    this.tvAdditionalBenefits = tvAdditionalBenefits;
    this.tvCurrent = tvCurrent;
    this.tvEntertinerDataTitle = tvEntertinerDataTitle;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPriceCurrency = tvPlanPriceCurrency;
    this.tvRecommend = tvRecommend;
    this.tvSelectedBenefits = tvSelectedBenefits;
    this.tvSocialMediaDataTitle = tvSocialMediaDataTitle;
    this.tvStartFrom = tvStartFrom;
    this.tvTermsTitle = tvTermsTitle;
  }

  /**
   * Returns the LinearLayout passed to bind, the view a caller adds to a container or returns as a
   * fragment's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ChangePlanItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToParent forced to false, so parent is used only to build layout
   * parameters and the call returns the layout's own top view rather than parent; attaching is
   * then done by hand with addView. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ChangePlanItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_plan_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup first writes the id it is about to search into id, then leaves the labelled block
   * on a null result, so the code after the block knows which id failed. Lookups run in a fixed
   * order and stop at the first miss, so only one missing id is reported even when several are
   * absent.
   */
  @NonNull
  public static ChangePlanItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEntertinerData;
      // findChildViewById searches the views beneath rootView, and its generic result is assigned
      // straight to MaterialButton; a view with this id but another class fails here with
      // ClassCastException instead of giving null.
      MaterialButton btnEntertinerData = ViewBindings.findChildViewById(rootView, id);
      if (btnEntertinerData == null) {
        break missingId;
      }

      id = R.id.btnLeftArrow;
      MaterialButton btnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftArrow == null) {
        break missingId;
      }

      id = R.id.btnRighttArrow;
      MaterialButton btnRighttArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRighttArrow == null) {
        break missingId;
      }

      id = R.id.currentView;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      // The top view fills drawerLayout with no id lookup and no null check; if the top view is
      // not a LinearLayout, this cast throws ClassCastException before the remaining lookups run.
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

      id = R.id.recommendedView;
      LinearLayout recommendedView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedView == null) {
        break missingId;
      }

      id = R.id.rvAdditionalBenefits;
      RecyclerView rvAdditionalBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalBenefits == null) {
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

      id = R.id.rvPlanSocialMedia;
      RecyclerView rvPlanSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanSocialMedia == null) {
        break missingId;
      }

      id = R.id.rvSummaryItem;
      RecyclerView rvSummaryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryItem == null) {
        break missingId;
      }

      id = R.id.socialMediaContainer;
      ConstraintLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      id = R.id.termsAndCond;
      OoredooRegularFontTextView termsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCond == null) {
        break missingId;
      }

      id = R.id.termsAndCondLink;
      OoredooRegularFontTextView termsAndCondLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondLink == null) {
        break missingId;
      }

      id = R.id.tvAdditionalBenefits;
      OoredooBoldFontTextView tvAdditionalBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalBenefits == null) {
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

      id = R.id.tvSelectedBenefits;
      TextView tvSelectedBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBenefits == null) {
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

      id = R.id.tvTerms_title;
      OoredooBoldFontTextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // Casts rootView again for the root field; the cast for drawerLayout has already shown it is
      // a LinearLayout.
      return new ChangePlanItemsBinding((LinearLayout) rootView, btnEntertinerData, btnLeftArrow,
          btnRighttArrow, currentView, drawerLayout, entertainmentContainer, planContainer,
          recommendedView, rvAdditionalBenefits, rvPlanBenefits, rvPlanEntertainment,
          rvPlanSocialMedia, rvSummaryItem, socialMediaContainer, termsAndCond, termsAndCondLink,
          tvAdditionalBenefits, tvCurrent, tvEntertinerDataTitle, tvPlanName, tvPlanPeriod,
          tvPlanPrice, tvPlanPriceCurrency, tvRecommend, tvSelectedBenefits,
          tvSocialMediaDataTitle, tvStartFrom, tvTermsTitle);
    }
    // Reached only through a break, with id holding the first id not found; getResourceName turns
    // it into a full package:type/entry name for the message. For example, if currentView is
    // missing, the three button lookups succeed, id becomes R.id.currentView, the break skips the
    // rest, and the message ends with the full name of currentView.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind has to declare it and callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
