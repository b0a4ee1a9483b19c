/*
 * Binds the b2b_change_plan_item layout, rooted at a LinearLayout, to typed fields for its arrow
 * buttons, current and recommended markers, three benefit lists and its plan, benefit and terms
 * text views. Both inflate methods create the tree and call bind, which finds each required
 * descendant by id. bind aborts with a NullPointerException naming the first one absent, and
 * otherwise passes all of them to the private constructor. drawerLayout is the root view itself
 * rather than a looked-up child, so it and getRoot return the same LinearLayout, and every public
 * field is non-null on any instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class B2bChangePlanItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; drawerLayout points to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnLeftArrow;

  @NonNull
  public final AppCompatImageView btnRighttArrow;

  @NonNull
  public final LinearLayout currentView;

  /**
   * The same object as rootView, assigned by a cast in bind; it is not a separate child of the
   * layout.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout recommendedView;

  @NonNull
  public final RecyclerView rvAdditionalBenefits;

  @NonNull
  public final RecyclerView rvIddBenefit;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final OoredooRegularFontTextView termsAndCond;

  @NonNull
  public final OoredooRegularFontTextView termsAndCondLink;

  @NonNull
  public final OoredooBoldFontTextView tvAdditionalBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvCurrent;

  @NonNull
  public final TextView tvIddBenefitsDesc;

  @NonNull
  public final TextView tvIddBenefitsTitle;

  @NonNull
  public final OoredooBoldFontTextView tvPlanBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvPlanName;

  @NonNull
  public final OoredooRegularFontTextView tvPlanPeriod;

  @NonNull
  public final OoredooBoldFontTextView tvPlanPrice;

  @NonNull
  public final OoredooRegularFontTextView tvRecommend;

  @NonNull
  public final OoredooBoldFontTextView tvTermsTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null and
   * rootView and drawerLayout arrive as one view.
   */
  private B2bChangePlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnLeftArrow, @NonNull AppCompatImageView btnRighttArrow,
      @NonNull LinearLayout currentView, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout recommendedView, @NonNull RecyclerView rvAdditionalBenefits,
      @NonNull RecyclerView rvIddBenefit, @NonNull RecyclerView rvPlanBenefits,
      @NonNull OoredooRegularFontTextView termsAndCond,
      @NonNull OoredooRegularFontTextView termsAndCondLink,
      @NonNull OoredooBoldFontTextView tvAdditionalBenefits,
      @NonNull OoredooRegularFontTextView tvCurrent, @NonNull TextView tvIddBenefitsDesc,
      @NonNull TextView tvIddBenefitsTitle, @NonNull OoredooBoldFontTextView tvPlanBenefits,
      @NonNull OoredooRegularFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanPeriod, @NonNull OoredooBoldFontTextView tvPlanPrice,
      @NonNull OoredooRegularFontTextView tvRecommend, @NonNull OoredooBoldFontTextView tvTermsTitle) {
    this.rootView = rootView;
    this.btnLeftArrow = btnLeftArrow;
    this.btnRighttArrow = btnRighttArrow;
    this.currentView = currentView;
    this.drawerLayout = drawerLayout;
    this.recommendedView = recommendedView;
    this.rvAdditionalBenefits = rvAdditionalBenefits;
    this.rvIddBenefit = rvIddBenefit;
    this.rvPlanBenefits = rvPlanBenefits;
    this.termsAndCond = termsAndCond;
    this.termsAndCondLink = termsAndCondLink;
    this.tvAdditionalBenefits = tvAdditionalBenefits;
    this.tvCurrent = tvCurrent;
    this.tvIddBenefitsDesc = tvIddBenefitsDesc;
    this.tvIddBenefitsTitle = tvIddBenefitsTitle;
    this.tvPlanBenefits = tvPlanBenefits;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvRecommend = tvRecommend;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B2bChangePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no parent layout params and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2bChangePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; the real attach, if requested, is the
    // addView below, so inflate always returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.b2b_change_plan_item, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent then fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static B2bChangePlanItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing.
    int id;
    // Nineteen ids are checked in this fixed order, and the first null breaks out, so only the
    // earliest absent view is reported even if several are missing.
    missingId: {
      // Each step sets id before its lookup so that, after a break, id still holds the failing
      // view; for example, with btnLeftArrow present and btnRighttArrow absent, the message names
      // the resource of R.id.btnRighttArrow.
      id = R.id.btnLeftArrow;
      AppCompatImageView btnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftArrow == null) {
        break missingId;
      }

      id = R.id.btnRighttArrow;
      AppCompatImageView btnRighttArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRighttArrow == null) {
        break missingId;
      }

      id = R.id.currentView;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is taken as drawerLayout and id is left unchanged, and the
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // A missing recommendedView is reported by its own id, since id is reassigned here right
      // after the root alias step.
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

      // Every list here is required, like the other views; none is skipped or allowed to be null,
      // including the benefit list after this one.
      id = R.id.rvIddBenefit;
      RecyclerView rvIddBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvIddBenefit == null) {
        break missingId;
      }

      id = R.id.rvPlanBenefits;
      RecyclerView rvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanBenefits == null) {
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

      id = R.id.tvIddBenefitsDesc;
      TextView tvIddBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIddBenefitsDesc == null) {
        break missingId;
      }

      id = R.id.tvIddBenefitsTitle;
      TextView tvIddBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIddBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanBenefits;
      OoredooBoldFontTextView tvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      OoredooRegularFontTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvRecommend;
      OoredooRegularFontTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The id resource is named tvTerms_title while the field is tvTermsTitle, so searching the
      // layout for the field name will not find it.
      id = R.id.tvTerms_title;
      OoredooBoldFontTextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView and passed next to drawerLayout, so both constructor
      // slots get the same view.
      return new B2bChangePlanItemBinding((LinearLayout) rootView, btnLeftArrow, btnRighttArrow,
          currentView, drawerLayout, recommendedView, rvAdditionalBenefits, rvIddBenefit,
          rvPlanBenefits, termsAndCond, termsAndCondLink, tvAdditionalBenefits, tvCurrent,
          tvIddBenefitsDesc, tvIddBenefitsTitle, tvPlanBenefits, tvPlanName, tvPlanPeriod,
          tvPlanPrice, tvRecommend, tvTermsTitle);
    }
    // Reached only after a break; getResourceName expands id into the package-qualified name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
