/*
 * Holds typed references to the views of the plan layout: image buttons, layouts, lists and text
 * views. Both inflate overloads finish in bind, and bind can also be called on a tree inflated
 * elsewhere. bind fetches each child by id in field order and stops at the first one absent,
 * reporting it by resource name. Otherwise it passes every view by position to the private
 * constructor. The root view is kept twice, as the private rootView returned by getRoot and as the
 * public drawerLayout.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same LinearLayout object as drawerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from one root, so a binding never
   * mixes views from different inflations; a new tree needs a new bind call.
   */
  @NonNull
  public final ImageView btnEntertinerData;

  @NonNull
  public final ImageView btnInfoOtherBenefits;

  @NonNull
  public final ImageView btnInfoSocialMedia;

  @NonNull
  public final ImageView btnLeftArrow;

  /**
   * The spelling follows the id constant R.id.btnRighttArrow read in bind. Renaming the field
   * alone leaves the lookup unchanged, so both must be renamed together to keep names aligned.
   */
  @NonNull
  public final ImageView btnRighttArrow;

  @NonNull
  public final ConstraintLayout clEntertainmentSubTitle;

  @NonNull
  public final ConstraintLayout clOtherBenefits;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout currentView;

  /**
   * Unlike the other fields, this one is not looked up by id: bind assigns the root itself, so it
   * can never be reported missing and is the same object getRoot() returns.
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
   * Only the RecyclerView instances are held; nothing in this class sets adapters or layout
   * managers on them.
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
   * Declared as plain TextView, so the layout may use TextView or any subclass for subTitleBold
   * and subTitleNormal without changing bind.
   */
  @NonNull
  public final TextView subTitleBold;

  @NonNull
  public final TextView subTitleNormal;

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

  /**
   * A separate id from tvPlanPriceCurrency; both are required, and removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final OoredooBoldFontTextView tvPlanPriceCurrency1;

  @NonNull
  public final OoredooRegularFontTextView tvRecommend;

  @NonNull
  public final OoredooRegularFontTextView tvSocialMediaDataTitle;

  @NonNull
  public final OoredooRegularFontTextView tvStartFrom;

  /**
   * Arguments are positional and many share a type, such as the ImageViews or the RecyclerViews,
   * so a swapped pair in the call inside bind still compiles but binds fields to the wrong views;
   * keep the call order equal to this parameter list.
   */
  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEntertinerData,
      @NonNull ImageView btnInfoOtherBenefits, @NonNull ImageView btnInfoSocialMedia,
      @NonNull ImageView btnLeftArrow, @NonNull ImageView btnRighttArrow,
      @NonNull ConstraintLayout clEntertainmentSubTitle, @NonNull ConstraintLayout clOtherBenefits,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout currentView,
      @NonNull LinearLayout drawerLayout, @NonNull ConstraintLayout entertainmentContainer,
      @NonNull ConstraintLayout planContainer, @NonNull ConstraintLayout planContainerCard,
      @NonNull LinearLayout recommendedView, @NonNull RecyclerView rvOtherBenefits,
      @NonNull RecyclerView rvPlanBenefits, @NonNull RecyclerView rvPlanEntertainment,
      @NonNull RecyclerView rvPlanSocialMedia, @NonNull ConstraintLayout socialMediaContainer,
      @NonNull TextView subTitleBold, @NonNull TextView subTitleNormal,
      @NonNull OoredooRegularFontTextView tvCurrent,
      @NonNull OoredooRegularFontTextView tvEntertinerDataTitle,
      @NonNull OoredooRegularFontTextView tvOtherBenefitsTitle,
      @NonNull OoredooRegularFontTextView tvPlanDetail, @NonNull OoredooBoldFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanPeriod,
      @NonNull OoredooBoldFontTextView tvPlanPrice,
      @NonNull OoredooBoldFontTextView tvPlanPriceCurrency,
      @NonNull OoredooBoldFontTextView tvPlanPriceCurrency1,
      @NonNull OoredooRegularFontTextView tvRecommend,
      @NonNull OoredooRegularFontTextView tvSocialMediaDataTitle,
      @NonNull OoredooRegularFontTextView tvStartFrom) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having rejected every
    // null result before calling.
    this.rootView = rootView;
    this.btnEntertinerData = btnEntertinerData;
    this.btnInfoOtherBenefits = btnInfoOtherBenefits;
    this.btnInfoSocialMedia = btnInfoSocialMedia;
    this.btnLeftArrow = btnLeftArrow;
    this.btnRighttArrow = btnRighttArrow;
    this.clEntertainmentSubTitle = clEntertainmentSubTitle;
    this.clOtherBenefits = clOtherBenefits;
    this.clPrice = clPrice;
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
    this.tvPlanPriceCurrency1 = tvPlanPriceCurrency1;
    this.tvRecommend = tvRecommend;
    this.tvSocialMediaDataTitle = tvSocialMediaDataTitle;
    this.tvStartFrom = tvStartFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without parent layout params and left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here and
    // the explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and lands at
    // the exception code, with id still set to the id of the lookup that failed.
    missingId: {
      id = R.id.btnEntertinerData;
      // ViewBindings.findChildViewById searches the views below the root at any depth, not only
      // its direct children, and yields null when the id is absent.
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

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.currentView;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so this step cannot break out; a root that is
      // not a LinearLayout throws ClassCastException at this cast, before the remaining lookups
      // run.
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

      id = R.id.recommendedView;
      LinearLayout recommendedView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedView == null) {
        break missingId;
      }

      id = R.id.rvOtherBenefits;
      // A view of the wrong class under a matching id is not reported through the null path: the
      // cast to the local's declared type throws ClassCastException instead.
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
      // Lookups continue in field order down to tvStartFrom; a layout lacking several required
      // views reports only the first of them, e.g. missing both tvPlanName and tvStartFrom names
      // tvPlanName.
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

      id = R.id.tvPlanPriceCurrency1;
      OoredooBoldFontTextView tvPlanPriceCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceCurrency1 == null) {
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

      // Reached only when every lookup found a view, so each constructor argument is non-null; the
      // root is cast again for rootView, the same object as drawerLayout.
      return new FragmentPlanBinding((LinearLayout) rootView, btnEntertinerData,
          btnInfoOtherBenefits, btnInfoSocialMedia, btnLeftArrow, btnRighttArrow,
          clEntertainmentSubTitle, clOtherBenefits, clPrice, currentView, drawerLayout,
          entertainmentContainer, planContainer, planContainerCard, recommendedView,
          rvOtherBenefits, rvPlanBenefits, rvPlanEntertainment, rvPlanSocialMedia,
          socialMediaContainer, subTitleBold, subTitleNormal, tvCurrent, tvEntertinerDataTitle,
          tvOtherBenefitsTitle, tvPlanDetail, tvPlanName, tvPlanPeriod, tvPlanPrice,
          tvPlanPriceCurrency, tvPlanPriceCurrency1, tvRecommend, tvSocialMediaDataTitle,
          tvStartFrom);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; if
    // the resources do not know the id, this call itself throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout missing a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
