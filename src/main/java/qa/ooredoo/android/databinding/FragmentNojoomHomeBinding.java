/*
 * Binds the home screen's layout, rooted in a NestedScrollView, to plain child views and to
 * included sub-layouts. For each included layout, bind finds that layout's root view by ID and
 * passes it to that layout's own bind, so the result is a tree of binding objects. Lookups run in
 * a fixed order and stop at the first missing view with a NullPointerException naming the ID. An
 * exception thrown by a nested bind propagates unchanged. Every field, including each one with the
 * Nokhba suffix and its counterpart without it, is required, so the layout must contain all of
 * them.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoomHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * card, frameTimeLine, ivBack and ivInfo are plain views, found directly and stored without
   * further wrapping.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final FrameLayout frameTimeLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  /**
   * This field holds the object returned by LayoutCompleteProfilePromptBinding.bind for the view
   * with ID layoutCompleteProfile, not that view itself. The included layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutCompleteProfilePromptBinding layoutCompleteProfile;

  @NonNull
  public final LayoutMessageNojoomDashboardBinding layoutMessage;

  /**
   * layoutOffers, layoutScan and layoutVoucher, and their Nokhba counterparts, follow the same
   * pattern. Each is a separate binding over a separate included view found by its own ID, so
   * changing views through one does not touch the other.
   */
  @NonNull
  public final LayoutOffersBinding layoutOffers;

  @NonNull
  public final LayoutOffersNokhbaBinding layoutOffersNokhba;

  @NonNull
  public final LayoutScanBinding layoutScan;

  @NonNull
  public final LayoutScanNokhbaBinding layoutScanNokhba;

  @NonNull
  public final LayoutVoucherBinding layoutVoucher;

  @NonNull
  public final LayoutVoucherNokhbaBinding layoutVoucherNokhba;

  /**
   * This class sets neither range nor progress on pbPoints; it is left as the layout defines it.
   */
  @NonNull
  public final ProgressBar pbPoints;

  /**
   * progressBox and progressBoxNokhba are distinct ConstraintLayouts looked up by separate IDs.
   * Both must exist in the layout, or bind throws.
   */
  @NonNull
  public final ConstraintLayout progressBox;

  @NonNull
  public final ConstraintLayout progressBoxNokhba;

  /**
   * This class sets no adapter or layout manager on rvCollectPoints or rvRewards. What they show
   * depends on the caller or on the layout XML.
   */
  @NonNull
  public final RecyclerView rvCollectPoints;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final ConstraintLayout threeOptions;

  @NonNull
  public final ConstraintLayout threeOptionsNokhba;

  @NonNull
  public final OoredooHeavyFontTextView tvCollectionPoints;

  @NonNull
  public final OoredooRegularFontTextView tvNextTierPoints;

  @NonNull
  public final OoredooRegularFontTextView tvNextTierPointsRenewal;

  /**
   * tvRateName and tvRateNameNokhba are declared as plain TextView, unlike the custom-font text
   * fields around them. Code needing the custom types cannot use them as such without a cast that
   * this class does not guarantee.
   */
  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvRateNameNokhba;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardsShope;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvViewAll;

  @NonNull
  public final OoredooHeavyFontTextView tvViewAllReward;

  @NonNull
  public final ConstraintLayout twoRecycler;

  /**
   * The field name differs from its binding type. The included view is found by the ID
   * unlockLayout and wrapped by LayoutUnlookNojomBinding.bind.
   */
  @NonNull
  public final LayoutUnlookNojomBinding unlockLayout;

  /**
   * Only bind calls this. The argument order must match both the field list and the return
   * statement in bind. Many arguments share a type (ConstraintLayout, RecyclerView, the heavy-font
   * text view), so swapping two still compiles but stores the wrong view. Edit both places
   * together.
   */
  private FragmentNojoomHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout card, @NonNull FrameLayout frameTimeLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull LayoutCompleteProfilePromptBinding layoutCompleteProfile,
      @NonNull LayoutMessageNojoomDashboardBinding layoutMessage,
      @NonNull LayoutOffersBinding layoutOffers,
      @NonNull LayoutOffersNokhbaBinding layoutOffersNokhba,
      @NonNull LayoutScanBinding layoutScan, @NonNull LayoutScanNokhbaBinding layoutScanNokhba,
      @NonNull LayoutVoucherBinding layoutVoucher,
      @NonNull LayoutVoucherNokhbaBinding layoutVoucherNokhba, @NonNull ProgressBar pbPoints,
      @NonNull ConstraintLayout progressBox, @NonNull ConstraintLayout progressBoxNokhba,
      @NonNull RecyclerView rvCollectPoints, @NonNull RecyclerView rvRewards,
      @NonNull ConstraintLayout threeOptions, @NonNull ConstraintLayout threeOptionsNokhba,
      @NonNull OoredooHeavyFontTextView tvCollectionPoints,
      @NonNull OoredooRegularFontTextView tvNextTierPoints,
      @NonNull OoredooRegularFontTextView tvNextTierPointsRenewal, @NonNull TextView tvRateName,
      @NonNull TextView tvRateNameNokhba, @NonNull OoredooHeavyFontTextView tvRewardsShope,
      @NonNull OoredooHeavyFontTextView tvTitle, @NonNull OoredooHeavyFontTextView tvViewAll,
      @NonNull OoredooHeavyFontTextView tvViewAllReward,
      @NonNull ConstraintLayout twoRecycler, @NonNull LayoutUnlookNojomBinding unlockLayout) {
    this.rootView = rootView;
    this.card = card;
    this.frameTimeLine = frameTimeLine;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutCompleteProfile = layoutCompleteProfile;
    this.layoutMessage = layoutMessage;
    this.layoutOffers = layoutOffers;
    this.layoutOffersNokhba = layoutOffersNokhba;
    this.layoutScan = layoutScan;
    this.layoutScanNokhba = layoutScanNokhba;
    this.layoutVoucher = layoutVoucher;
    this.layoutVoucherNokhba = layoutVoucherNokhba;
    this.pbPoints = pbPoints;
    this.progressBox = progressBox;
    this.progressBoxNokhba = progressBoxNokhba;
    this.rvCollectPoints = rvCollectPoints;
    this.rvRewards = rvRewards;
    this.threeOptions = threeOptions;
    this.threeOptionsNokhba = threeOptionsNokhba;
    this.tvCollectionPoints = tvCollectionPoints;
    this.tvNextTierPoints = tvNextTierPoints;
    this.tvNextTierPointsRenewal = tvNextTierPointsRenewal;
    this.tvRateName = tvRateName;
    this.tvRateNameNokhba = tvRateNameNokhba;
    this.tvRewardsShope = tvRewardsShope;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.tvViewAllReward = tvViewAllReward;
    this.twoRecycler = twoRecycler;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added to parent by hand only when attachToParent
   * is true. parent is passed so the root gets layout params built from it. attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static FragmentNojoomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nojoom_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block to the throw at its end. The only exit
    // that returns a binding is the constructor call at the bottom of the block.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.frameTimeLine;
      FrameLayout frameTimeLine = ViewBindings.findChildViewById(rootView, R.id.frameTimeLine);
      if (frameTimeLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      // An included layout's root is found first as a plain View, because its own binding decides
      // the concrete types of its children. It is then wrapped by that layout's bind.
      id = R.id.layoutCompleteProfile;
      View layoutCompleteProfile = ViewBindings.findChildViewById(rootView, R.id.layoutCompleteProfile);
      if (layoutCompleteProfile == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. A missing child inside the included
      // layout therefore surfaces before any outer views later in the order are checked, and that
      // exception leaves this method directly, skipping the message built at the end.
      LayoutCompleteProfilePromptBinding binding_layoutCompleteProfile = LayoutCompleteProfilePromptBinding.bind(layoutCompleteProfile);

      id = R.id.layoutMessage;
      View layoutMessage = ViewBindings.findChildViewById(rootView, R.id.layoutMessage);
      if (layoutMessage == null) {
        break missingId;
      }
      LayoutMessageNojoomDashboardBinding binding_layoutMessage = LayoutMessageNojoomDashboardBinding.bind(layoutMessage);

      id = R.id.layoutOffers;
      View layoutOffers = ViewBindings.findChildViewById(rootView, R.id.layoutOffers);
      if (layoutOffers == null) {
        break missingId;
      }
      LayoutOffersBinding binding_layoutOffers = LayoutOffersBinding.bind(layoutOffers);

      // Each Nokhba variant gets its own lookup and its own nested bind. An included layout
      // missing from either variant, or a required child missing inside it, makes the whole bind
      // fail.
      id = R.id.layoutOffersNokhba;
      View layoutOffersNokhba = ViewBindings.findChildViewById(rootView, R.id.layoutOffersNokhba);
      if (layoutOffersNokhba == null) {
        break missingId;
      }
      LayoutOffersNokhbaBinding binding_layoutOffersNokhba = LayoutOffersNokhbaBinding.bind(layoutOffersNokhba);

      id = R.id.layoutScan;
      View layoutScan = ViewBindings.findChildViewById(rootView, R.id.layoutScan);
      if (layoutScan == null) {
        break missingId;
      }
      LayoutScanBinding binding_layoutScan = LayoutScanBinding.bind(layoutScan);

      id = R.id.layoutScanNokhba;
      View layoutScanNokhba = ViewBindings.findChildViewById(rootView, R.id.layoutScanNokhba);
      if (layoutScanNokhba == null) {
        break missingId;
      }
      LayoutScanNokhbaBinding binding_layoutScanNokhba = LayoutScanNokhbaBinding.bind(layoutScanNokhba);

      id = R.id.layoutVoucher;
      View layoutVoucher = ViewBindings.findChildViewById(rootView, R.id.layoutVoucher);
      if (layoutVoucher == null) {
        break missingId;
      }
      LayoutVoucherBinding binding_layoutVoucher = LayoutVoucherBinding.bind(layoutVoucher);

      id = R.id.layoutVoucherNokhba;
      View layoutVoucherNokhba = ViewBindings.findChildViewById(rootView, R.id.layoutVoucherNokhba);
      if (layoutVoucherNokhba == null) {
        break missingId;
      }
      LayoutVoucherNokhbaBinding binding_layoutVoucherNokhba = LayoutVoucherNokhbaBinding.bind(layoutVoucherNokhba);

      // From here through twoRecycler, every lookup is a plain view with no nested binding step.
      id = R.id.pbPoints;
      ProgressBar pbPoints = ViewBindings.findChildViewById(rootView, R.id.pbPoints);
      if (pbPoints == null) {
        break missingId;
      }

      id = R.id.progressBox;
      ConstraintLayout progressBox = ViewBindings.findChildViewById(rootView, R.id.progressBox);
      if (progressBox == null) {
        break missingId;
      }

      id = R.id.progressBoxNokhba;
      ConstraintLayout progressBoxNokhba = ViewBindings.findChildViewById(rootView, R.id.progressBoxNokhba);
      if (progressBoxNokhba == null) {
        break missingId;
      }

      // rvCollectPoints and rvRewards are both RecyclerViews and only their IDs tell them apart.
      // Swapping the IDs in the layout would still bind without error.
      id = R.id.rvCollectPoints;
      RecyclerView rvCollectPoints = ViewBindings.findChildViewById(rootView, R.id.rvCollectPoints);
      if (rvCollectPoints == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, R.id.rvRewards);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.threeOptions;
      ConstraintLayout threeOptions = ViewBindings.findChildViewById(rootView, R.id.threeOptions);
      if (threeOptions == null) {
        break missingId;
      }

      id = R.id.threeOptionsNokhba;
      ConstraintLayout threeOptionsNokhba = ViewBindings.findChildViewById(rootView, R.id.threeOptionsNokhba);
      if (threeOptionsNokhba == null) {
        break missingId;
      }

      // The text views from here to tvViewAllReward mix the heavy-font, regular-font and plain
      // TextView types. Each local's type must match the view in the layout, or the assignment
      // from findChildViewById fails with ClassCastException.
      id = R.id.tvCollectionPoints;
      OoredooHeavyFontTextView tvCollectionPoints = ViewBindings.findChildViewById(rootView, R.id.tvCollectionPoints);
      if (tvCollectionPoints == null) {
        break missingId;
      }

      id = R.id.tvNextTierPoints;
      OoredooRegularFontTextView tvNextTierPoints = ViewBindings.findChildViewById(rootView, R.id.tvNextTierPoints);
      if (tvNextTierPoints == null) {
        break missingId;
      }

      id = R.id.tvNextTierPointsRenewal;
      OoredooRegularFontTextView tvNextTierPointsRenewal = ViewBindings.findChildViewById(rootView, R.id.tvNextTierPointsRenewal);
      if (tvNextTierPointsRenewal == null) {
        break missingId;
      }

      id = R.id.tvRateName;
      TextView tvRateName = ViewBindings.findChildViewById(rootView, R.id.tvRateName);
      if (tvRateName == null) {
        break missingId;
      }

      id = R.id.tvRateNameNokhba;
      TextView tvRateNameNokhba = ViewBindings.findChildViewById(rootView, R.id.tvRateNameNokhba);
      if (tvRateNameNokhba == null) {
        break missingId;
      }

      id = R.id.tvRewardsShope;
      OoredooHeavyFontTextView tvRewardsShope = ViewBindings.findChildViewById(rootView, R.id.tvRewardsShope);
      if (tvRewardsShope == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      OoredooHeavyFontTextView tvViewAll = ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewAllReward;
      OoredooHeavyFontTextView tvViewAllReward = ViewBindings.findChildViewById(rootView, R.id.tvViewAllReward);
      if (tvViewAllReward == null) {
        break missingId;
      }

      id = R.id.twoRecycler;
      ConstraintLayout twoRecycler = ViewBindings.findChildViewById(rootView, R.id.twoRecycler);
      if (twoRecycler == null) {
        break missingId;
      }

      // This is the last lookup. Because it is an included layout, LayoutUnlookNojomBinding.bind
      // checks its children only after every earlier outer view and every earlier included layout
      // has been found.
      id = R.id.unlockLayout;
      View unlockLayout = ViewBindings.findChildViewById(rootView, R.id.unlockLayout);
      if (unlockLayout == null) {
        break missingId;
      }
      LayoutUnlookNojomBinding binding_unlockLayout = LayoutUnlookNojomBinding.bind(unlockLayout);

      // The cast requires the layout's root to be a NestedScrollView. Each binding_ local is
      // passed in the position of its included-layout field, so the constructor receives wrapped
      // bindings rather than raw views.
      return new FragmentNojoomHomeBinding((NestedScrollView) rootView, card, frameTimeLine, ivBack,
          ivInfo, binding_layoutCompleteProfile, binding_layoutMessage, binding_layoutOffers,
          binding_layoutOffersNokhba, binding_layoutScan, binding_layoutScanNokhba,
          binding_layoutVoucher, binding_layoutVoucherNokhba, pbPoints, progressBox,
          progressBoxNokhba, rvCollectPoints, rvRewards, threeOptions, threeOptionsNokhba,
          tvCollectionPoints, tvNextTierPoints, tvNextTierPointsRenewal, tvRateName,
          tvRateNameNokhba, tvRewardsShope, tvTitle, tvViewAll, tvViewAllReward, twoRecycler,
          binding_unlockLayout);
    }
    // Example: if tvTitle is absent, id holds R.id.tvTitle. All eight included layouts before it
    // were already bound successfully and are dropped. tvViewAll, tvViewAllReward, twoRecycler and
    // unlockLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
