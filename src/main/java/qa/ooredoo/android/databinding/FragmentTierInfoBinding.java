/*
 * Binds the fragment_tier_info layout to typed fields so callers reach its views without doing
 * their own id lookups. The two inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up 44 child views by id; it stops at the first one that is absent and
 * throws with that id's resource name, and otherwise hands every reference to the private
 * constructor. The returned instance holds the root plus those children. By field name, the
 * children form four tier sections (gold, nokhba, red, silver), each with container, benefits
 * list, description, earn, header and renewal-date views, plus shared back, top, gray and title
 * views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Holds one final reference per required view plus the root; every field is set once in the
 * constructor and never reassigned, so each reference stays tied to the tree it was bound from.
 */
public final class FragmentTierInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout before storing it
   * here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_back and typed as a ConstraintLayout, so any click listener is set on the
   * layout itself rather than on a button widget.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  /**
   * Each of the four tiers has a matching pair of containers, bound to ids ending in
   * _info_tier_container and _info_tier_container_benefits; bind requires all eight to exist.
   */
  @NonNull
  public final ConstraintLayout goldInfoTierContainer;

  @NonNull
  public final ConstraintLayout goldInfoTierContainerBenefits;

  /**
   * Bound to R.id.grayPart, a camelCase id, so the field name is the id unchanged, while
   * snake_case ids such as gold_info_tier_container become camelCase fields.
   */
  @NonNull
  public final ConstraintLayout grayPart;

  @NonNull
  public final ConstraintLayout nokhbaInfoTierContainer;

  @NonNull
  public final ConstraintLayout nokhbaInfoTierContainerBenefits;

  @NonNull
  public final ConstraintLayout redInfoTierContainer;

  @NonNull
  public final ConstraintLayout redInfoTierContainerBenefits;

  /**
   * One RecyclerView per tier for benefits; this class only finds them, so a layout manager and
   * adapter must be set by the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView rvGoldBenifits;

  @NonNull
  public final RecyclerView rvNokhbaBenifits;

  @NonNull
  public final RecyclerView rvRedBenifits;

  @NonNull
  public final RecyclerView rvSilverBenifits;

  @NonNull
  public final ConstraintLayout silverInfoTierContainer;

  @NonNull
  public final ConstraintLayout silverInfoTierContainerBenefits;

  @NonNull
  public final ConstraintLayout topPart;

  /**
   * Description text per tier; the silver one is the field tvSliverDescription, bound to
   * R.id.tvSliverDescription, and code reaching for it must use that spelling.
   */
  @NonNull
  public final OoredooRegularFontTextView tvGoldDescription;

  @NonNull
  public final OoredooRegularFontTextView tvNokhbaDescription;

  @NonNull
  public final OoredooRegularFontTextView tvRedDescription;

  @NonNull
  public final OoredooRegularFontTextView tvSliverDescription;

  /**
   * Earn label in the regular-font view type; the value next to it, txtGoldTierEarnPoints, uses
   * the heavy-font type, and the same regular/heavy split repeats for the other three tiers.
   */
  @NonNull
  public final OoredooRegularFontTextView txtGoldTierEarn;

  @NonNull
  public final OoredooHeavyFontTextView txtGoldTierEarnPoints;

  @NonNull
  public final OoredooHeavyFontTextView txtGoldTierHeader;

  /**
   * Each tier has two header views, txt<Tier>TierHeader and txt<Tier>TierHeaderCentered, and bind
   * requires both, so a layout that drops either fails at bind time.
   */
  @NonNull
  public final OoredooHeavyFontTextView txtGoldTierHeaderCentered;

  /**
   * Benefits header in the light-font view type; the four benefits headers, one per tier, are the
   * only light-font views in this binding.
   */
  @NonNull
  public final OoredooLightFontTextView txtGoldTierInfoBenefitsHeader;

  /**
   * Gold renewal date, bound to R.id.txt_golod_renewal_date; this field is spelled
   * txtGolodRenewalDate, while the other three tiers use txt<Tier>RenewalDate.
   */
  @NonNull
  public final OoredooRegularFontTextView txtGolodRenewalDate;

  @NonNull
  public final OoredooRegularFontTextView txtNokhbaRenewalDate;

  @NonNull
  public final OoredooRegularFontTextView txtNokhbaTierEarn;

  @NonNull
  public final OoredooHeavyFontTextView txtNokhbaTierEarnPoints;

  @NonNull
  public final OoredooHeavyFontTextView txtNokhbaTierHeader;

  @NonNull
  public final OoredooHeavyFontTextView txtNokhbaTierHeaderCentered;

  @NonNull
  public final OoredooLightFontTextView txtNokhbaTierInfoBenefitsHeader;

  @NonNull
  public final OoredooRegularFontTextView txtRedRenewalDate;

  @NonNull
  public final OoredooRegularFontTextView txtRedTierEarn;

  @NonNull
  public final OoredooHeavyFontTextView txtRedTierEarnPoints;

  @NonNull
  public final OoredooHeavyFontTextView txtRedTierHeader;

  @NonNull
  public final OoredooHeavyFontTextView txtRedTierHeaderCentered;

  @NonNull
  public final OoredooLightFontTextView txtRedTierInfoBenefitsHeader;

  @NonNull
  public final OoredooRegularFontTextView txtSilverRenewalDate;

  @NonNull
  public final OoredooRegularFontTextView txtSilverTierEarn;

  @NonNull
  public final OoredooHeavyFontTextView txtSilverTierEarnPoints;

  @NonNull
  public final OoredooHeavyFontTextView txtSilverTierHeader;

  @NonNull
  public final OoredooHeavyFontTextView txtSilverTierHeaderCentered;

  @NonNull
  public final OoredooLightFontTextView txtSilverTierInfoBenefitsHeader;

  /**
   * Screen title, the last view bind looks up, so it is reported missing only when all 43 lookups
   * before it have succeeded.
   */
  @NonNull
  public final OoredooRegularFontTextView txtTierInfoTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes only
   * non-null views. The 45 parameters are positional and many share a type, so two same-typed
   * arguments in swapped order would still compile and silently bind the wrong views to fields;
   * bind's argument list must keep this exact order.
   */
  private FragmentTierInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout goldInfoTierContainer,
      @NonNull ConstraintLayout goldInfoTierContainerBenefits,
      @NonNull ConstraintLayout grayPart, @NonNull ConstraintLayout nokhbaInfoTierContainer,
      @NonNull ConstraintLayout nokhbaInfoTierContainerBenefits,
      @NonNull ConstraintLayout redInfoTierContainer,
      @NonNull ConstraintLayout redInfoTierContainerBenefits, @NonNull RecyclerView rvGoldBenifits,
      @NonNull RecyclerView rvNokhbaBenifits, @NonNull RecyclerView rvRedBenifits,
      @NonNull RecyclerView rvSilverBenifits,
      @NonNull ConstraintLayout silverInfoTierContainer,
      @NonNull ConstraintLayout silverInfoTierContainerBenefits,
      @NonNull ConstraintLayout topPart, @NonNull OoredooRegularFontTextView tvGoldDescription,
      @NonNull OoredooRegularFontTextView tvNokhbaDescription,
      @NonNull OoredooRegularFontTextView tvRedDescription,
      @NonNull OoredooRegularFontTextView tvSliverDescription,
      @NonNull OoredooRegularFontTextView txtGoldTierEarn,
      @NonNull OoredooHeavyFontTextView txtGoldTierEarnPoints,
      @NonNull OoredooHeavyFontTextView txtGoldTierHeader,
      @NonNull OoredooHeavyFontTextView txtGoldTierHeaderCentered,
      @NonNull OoredooLightFontTextView txtGoldTierInfoBenefitsHeader,
      @NonNull OoredooRegularFontTextView txtGolodRenewalDate,
      @NonNull OoredooRegularFontTextView txtNokhbaRenewalDate,
      @NonNull OoredooRegularFontTextView txtNokhbaTierEarn,
      @NonNull OoredooHeavyFontTextView txtNokhbaTierEarnPoints,
      @NonNull OoredooHeavyFontTextView txtNokhbaTierHeader,
      @NonNull OoredooHeavyFontTextView txtNokhbaTierHeaderCentered,
      @NonNull OoredooLightFontTextView txtNokhbaTierInfoBenefitsHeader,
      @NonNull OoredooRegularFontTextView txtRedRenewalDate,
      @NonNull OoredooRegularFontTextView txtRedTierEarn,
      @NonNull OoredooHeavyFontTextView txtRedTierEarnPoints,
      @NonNull OoredooHeavyFontTextView txtRedTierHeader,
      @NonNull OoredooHeavyFontTextView txtRedTierHeaderCentered,
      @NonNull OoredooLightFontTextView txtRedTierInfoBenefitsHeader,
      @NonNull OoredooRegularFontTextView txtSilverRenewalDate,
      @NonNull OoredooRegularFontTextView txtSilverTierEarn,
      @NonNull OoredooHeavyFontTextView txtSilverTierEarnPoints,
      @NonNull OoredooHeavyFontTextView txtSilverTierHeader,
      @NonNull OoredooHeavyFontTextView txtSilverTierHeaderCentered,
      @NonNull OoredooLightFontTextView txtSilverTierInfoBenefitsHeader,
      @NonNull OoredooRegularFontTextView txtTierInfoTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.goldInfoTierContainer = goldInfoTierContainer;
    this.goldInfoTierContainerBenefits = goldInfoTierContainerBenefits;
    this.grayPart = grayPart;
    this.nokhbaInfoTierContainer = nokhbaInfoTierContainer;
    this.nokhbaInfoTierContainerBenefits = nokhbaInfoTierContainerBenefits;
    this.redInfoTierContainer = redInfoTierContainer;
    this.redInfoTierContainerBenefits = redInfoTierContainerBenefits;
    this.rvGoldBenifits = rvGoldBenifits;
    this.rvNokhbaBenifits = rvNokhbaBenifits;
    this.rvRedBenifits = rvRedBenifits;
    this.rvSilverBenifits = rvSilverBenifits;
    this.silverInfoTierContainer = silverInfoTierContainer;
    this.silverInfoTierContainerBenefits = silverInfoTierContainerBenefits;
    this.topPart = topPart;
    this.tvGoldDescription = tvGoldDescription;
    this.tvNokhbaDescription = tvNokhbaDescription;
    this.tvRedDescription = tvRedDescription;
    this.tvSliverDescription = tvSliverDescription;
    this.txtGoldTierEarn = txtGoldTierEarn;
    this.txtGoldTierEarnPoints = txtGoldTierEarnPoints;
    this.txtGoldTierHeader = txtGoldTierHeader;
    this.txtGoldTierHeaderCentered = txtGoldTierHeaderCentered;
    this.txtGoldTierInfoBenefitsHeader = txtGoldTierInfoBenefitsHeader;
    this.txtGolodRenewalDate = txtGolodRenewalDate;
    this.txtNokhbaRenewalDate = txtNokhbaRenewalDate;
    this.txtNokhbaTierEarn = txtNokhbaTierEarn;
    this.txtNokhbaTierEarnPoints = txtNokhbaTierEarnPoints;
    this.txtNokhbaTierHeader = txtNokhbaTierHeader;
    this.txtNokhbaTierHeaderCentered = txtNokhbaTierHeaderCentered;
    this.txtNokhbaTierInfoBenefitsHeader = txtNokhbaTierInfoBenefitsHeader;
    this.txtRedRenewalDate = txtRedRenewalDate;
    this.txtRedTierEarn = txtRedTierEarn;
    this.txtRedTierEarnPoints = txtRedTierEarnPoints;
    this.txtRedTierHeader = txtRedTierHeader;
    this.txtRedTierHeaderCentered = txtRedTierHeaderCentered;
    this.txtRedTierInfoBenefitsHeader = txtRedTierInfoBenefitsHeader;
    this.txtSilverRenewalDate = txtSilverRenewalDate;
    this.txtSilverTierEarn = txtSilverTierEarn;
    this.txtSilverTierEarnPoints = txtSilverTierEarnPoints;
    this.txtSilverTierHeader = txtSilverTierHeader;
    this.txtSilverTierHeaderCentered = txtSilverTierHeaderCentered;
    this.txtSilverTierInfoBenefitsHeader = txtSilverTierInfoBenefitsHeader;
    this.txtTierInfoTitle = txtTierInfoTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout through a covariant override, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null; with false, parent may be null and is only used for layout params.
   */
  @NonNull
  public static FragmentTierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // layout root, when attaching, and bind needs the layout root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_tier_info, parent, false);
    if (attachToParent) {
      // addView happens after inflation and before bind, so the tree is already attached when bind
      // searches it.
      parent.addView(root);
    }
    // Any missing required id surfaces here as an exception from bind, before the caller receives
    // a binding.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, not only one from inflate. The root itself
   * must be a ConstraintLayout; the cast is done only after all 44 lookups succeed, so a wrong
   * root type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentTierInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared error path through a single break.
    // The block ends in a return, so the code after it runs only when a break was taken.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none matches. Its generic result is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException here rather than reporting a
      // missing view.
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gold_info_tier_container;
      ConstraintLayout goldInfoTierContainer = ViewBindings.findChildViewById(rootView, id);
      if (goldInfoTierContainer == null) {
        break missingId;
      }

      id = R.id.gold_info_tier_container_benefits;
      ConstraintLayout goldInfoTierContainerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (goldInfoTierContainerBenefits == null) {
        break missingId;
      }

      id = R.id.grayPart;
      ConstraintLayout grayPart = ViewBindings.findChildViewById(rootView, id);
      if (grayPart == null) {
        break missingId;
      }

      id = R.id.nokhba_info_tier_container;
      ConstraintLayout nokhbaInfoTierContainer = ViewBindings.findChildViewById(rootView, id);
      if (nokhbaInfoTierContainer == null) {
        break missingId;
      }

      id = R.id.nokhba_info_tier_container_benefits;
      ConstraintLayout nokhbaInfoTierContainerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (nokhbaInfoTierContainerBenefits == null) {
        break missingId;
      }

      id = R.id.red_info_tier_container;
      ConstraintLayout redInfoTierContainer = ViewBindings.findChildViewById(rootView, id);
      if (redInfoTierContainer == null) {
        break missingId;
      }

      id = R.id.red_info_tier_container_benefits;
      ConstraintLayout redInfoTierContainerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (redInfoTierContainerBenefits == null) {
        break missingId;
      }

      // Example: if the layout lacks rvGoldBenifits, the eight lookups above succeed, id becomes
      // R.id.rvGoldBenifits, the break skips all later lookups, and the exception names that id.
      id = R.id.rvGoldBenifits;
      RecyclerView rvGoldBenifits = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldBenifits == null) {
        break missingId;
      }

      id = R.id.rvNokhbaBenifits;
      RecyclerView rvNokhbaBenifits = ViewBindings.findChildViewById(rootView, id);
      if (rvNokhbaBenifits == null) {
        break missingId;
      }

      id = R.id.rvRedBenifits;
      RecyclerView rvRedBenifits = ViewBindings.findChildViewById(rootView, id);
      if (rvRedBenifits == null) {
        break missingId;
      }

      id = R.id.rvSilverBenifits;
      RecyclerView rvSilverBenifits = ViewBindings.findChildViewById(rootView, id);
      if (rvSilverBenifits == null) {
        break missingId;
      }

      id = R.id.silver_info_tier_container;
      ConstraintLayout silverInfoTierContainer = ViewBindings.findChildViewById(rootView, id);
      if (silverInfoTierContainer == null) {
        break missingId;
      }

      id = R.id.silver_info_tier_container_benefits;
      ConstraintLayout silverInfoTierContainerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (silverInfoTierContainerBenefits == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, not layout position, so when several
      // views are missing, the one reported is the first in this order.
      id = R.id.tvGoldDescription;
      OoredooRegularFontTextView tvGoldDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDescription == null) {
        break missingId;
      }

      id = R.id.tvNokhbaDescription;
      OoredooRegularFontTextView tvNokhbaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNokhbaDescription == null) {
        break missingId;
      }

      id = R.id.tvRedDescription;
      OoredooRegularFontTextView tvRedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDescription == null) {
        break missingId;
      }

      id = R.id.tvSliverDescription;
      OoredooRegularFontTextView tvSliverDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverDescription == null) {
        break missingId;
      }

      id = R.id.txt_gold_tier_earn;
      OoredooRegularFontTextView txtGoldTierEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldTierEarn == null) {
        break missingId;
      }

      id = R.id.txt_gold_tier_earn_points;
      OoredooHeavyFontTextView txtGoldTierEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldTierEarnPoints == null) {
        break missingId;
      }

      id = R.id.txt_gold_tier_header;
      OoredooHeavyFontTextView txtGoldTierHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldTierHeader == null) {
        break missingId;
      }

      id = R.id.txt_gold_tier_header_centered;
      OoredooHeavyFontTextView txtGoldTierHeaderCentered = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldTierHeaderCentered == null) {
        break missingId;
      }

      id = R.id.txt_gold_tier_info_benefits_header;
      OoredooLightFontTextView txtGoldTierInfoBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldTierInfoBenefitsHeader == null) {
        break missingId;
      }

      // The gold renewal date is checked after the gold benefits header because txtGolod sorts
      // after txtGoldTier, which differs from the per-tier order used for the other fields.
      id = R.id.txt_golod_renewal_date;
      OoredooRegularFontTextView txtGolodRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGolodRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_nokhba_renewal_date;
      OoredooRegularFontTextView txtNokhbaRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNokhbaRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_nokhba_tier_earn;
      OoredooRegularFontTextView txtNokhbaTierEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtNokhbaTierEarn == null) {
        break missingId;
      }

      id = R.id.txt_nokhba_tier_earn_points;
      OoredooHeavyFontTextView txtNokhbaTierEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtNokhbaTierEarnPoints == null) {
        break missingId;
      }

      id = R.id.txt_nokhba_tier_header;
      OoredooHeavyFontTextView txtNokhbaTierHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNokhbaTierHeader == null) {
        break missingId;
      }

      id = R.id.txt_nokhba_tier_header_centered;
      OoredooHeavyFontTextView txtNokhbaTierHeaderCentered = ViewBindings.findChildViewById(rootView, id);
      if (txtNokhbaTierHeaderCentered == null) {
        break missingId;
      }

      id = R.id.txt_nokhba_tier_info_benefits_header;
      OoredooLightFontTextView txtNokhbaTierInfoBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNokhbaTierInfoBenefitsHeader == null) {
        break missingId;
      }

      id = R.id.txt_red_renewal_date;
      OoredooRegularFontTextView txtRedRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRedRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_red_tier_earn;
      OoredooRegularFontTextView txtRedTierEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtRedTierEarn == null) {
        break missingId;
      }

      id = R.id.txt_red_tier_earn_points;
      OoredooHeavyFontTextView txtRedTierEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtRedTierEarnPoints == null) {
        break missingId;
      }

      id = R.id.txt_red_tier_header;
      OoredooHeavyFontTextView txtRedTierHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRedTierHeader == null) {
        break missingId;
      }

      id = R.id.txt_red_tier_header_centered;
      OoredooHeavyFontTextView txtRedTierHeaderCentered = ViewBindings.findChildViewById(rootView, id);
      if (txtRedTierHeaderCentered == null) {
        break missingId;
      }

      id = R.id.txt_red_tier_info_benefits_header;
      OoredooLightFontTextView txtRedTierInfoBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRedTierInfoBenefitsHeader == null) {
        break missingId;
      }

      id = R.id.txt_silver_renewal_date;
      OoredooRegularFontTextView txtSilverRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_silver_tier_earn;
      OoredooRegularFontTextView txtSilverTierEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverTierEarn == null) {
        break missingId;
      }

      id = R.id.txt_silver_tier_earn_points;
      OoredooHeavyFontTextView txtSilverTierEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverTierEarnPoints == null) {
        break missingId;
      }

      id = R.id.txt_silver_tier_header;
      OoredooHeavyFontTextView txtSilverTierHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverTierHeader == null) {
        break missingId;
      }

      id = R.id.txt_silver_tier_header_centered;
      OoredooHeavyFontTextView txtSilverTierHeaderCentered = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverTierHeaderCentered == null) {
        break missingId;
      }

      id = R.id.txt_silver_tier_info_benefits_header;
      OoredooLightFontTextView txtSilverTierInfoBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverTierInfoBenefitsHeader == null) {
        break missingId;
      }

      id = R.id.txt_tier_info_title;
      OoredooRegularFontTextView txtTierInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTierInfoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // parameter order one for one.
      return new FragmentTierInfoBinding((ConstraintLayout) rootView, btnBack, goldInfoTierContainer,
          goldInfoTierContainerBenefits, grayPart, nokhbaInfoTierContainer,
          nokhbaInfoTierContainerBenefits, redInfoTierContainer, redInfoTierContainerBenefits,
          rvGoldBenifits, rvNokhbaBenifits, rvRedBenifits, rvSilverBenifits,
          silverInfoTierContainer, silverInfoTierContainerBenefits, topPart, tvGoldDescription,
          tvNokhbaDescription, tvRedDescription, tvSliverDescription, txtGoldTierEarn,
          txtGoldTierEarnPoints, txtGoldTierHeader, txtGoldTierHeaderCentered,
          txtGoldTierInfoBenefitsHeader, txtGolodRenewalDate, txtNokhbaRenewalDate,
          txtNokhbaTierEarn, txtNokhbaTierEarnPoints, txtNokhbaTierHeader,
          txtNokhbaTierHeaderCentered, txtNokhbaTierInfoBenefitsHeader, txtRedRenewalDate,
          txtRedTierEarn, txtRedTierEarnPoints, txtRedTierHeader, txtRedTierHeaderCentered,
          txtRedTierInfoBenefitsHeader, txtSilverRenewalDate, txtSilverTierEarn,
          txtSilverTierEarnPoints, txtSilverTierHeader, txtSilverTierHeaderCentered,
          txtSilverTierInfoBenefitsHeader, txtTierInfoTitle);
    }
    // Only a break reaches this line, with id set to the first missing view's id. getResourceName
    // turns it into the full package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers handling bind failures must
    // expect it alongside the ClassCastException raised for a wrong view class or root type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
