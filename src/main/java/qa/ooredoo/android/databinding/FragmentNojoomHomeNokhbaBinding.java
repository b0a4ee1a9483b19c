/*
 * Holds typed references to the views of the fragment_nojoom_home_nokhba layout, whose root is a
 * NestedScrollView. Either inflate overload inflates that layout and passes the result to bind.
 * bind looks up each required child by id in a fixed order and fails on the first one it cannot
 * find. Six included sub-layouts (offers, scan, total earn, total redemption, total saving,
 * voucher) and the timeline summary are exposed as their own binding objects rather than as plain
 * views. Instances come only from bind, because the constructor is private, and every field is
 * final, so the references never change after construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoomHomeNokhbaBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and handed out through getRoot with its
   * concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final OoredooRegularFontTextView howItWorks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSkLine;

  /**
   * From here the included sub-layouts are held as their own binding objects. bind builds each one
   * by passing the found view to that binding's bind method.
   */
  @NonNull
  public final LayoutOffersNokhbaBinding layoutOffers;

  @NonNull
  public final LayoutScanNokhbaBinding layoutScan;

  @NonNull
  public final LayoutTotalEarnBinding layoutTotalEarn;

  @NonNull
  public final LayoutTotalRedemptionBinding layoutTotalRedemption;

  @NonNull
  public final LayoutTotalSavingBinding layoutTotalSaving;

  @NonNull
  public final LayoutVoucherNokhbaBinding layoutVoucher;

  @NonNull
  public final ConstraintLayout progressBox;

  @NonNull
  public final RecyclerView rvCollectPoints;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * Like the layout fields above, this is a nested binding, but bind looks its view up under the
   * snake_case id summary_nojoom_timeline rather than a camel-case id.
   */
  @NonNull
  public final SummaryNojoomTimelineBinding summaryNojoomTimeline;

  @NonNull
  public final ConstraintLayout threeOptions;

  @NonNull
  public final OoredooHeavyFontTextView tvCollectionPoints;

  @NonNull
  public final OoredooRegularFontTextView tvFaq;

  @NonNull
  public final OoredooHeavyFontTextView tvKnowMore;

  @NonNull
  public final OoredooRegularFontTextView tvRateName;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardsShope;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final OoredooLightFontTextView tvTimeLines;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvViewAll;

  @NonNull
  public final OoredooHeavyFontTextView tvViewAllReward;

  @NonNull
  public final ConstraintLayout twoRecycler;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here; it just stores them.
   */
  private FragmentNojoomHomeNokhbaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout card, @NonNull OoredooRegularFontTextView howItWorks,
      @NonNull ImageView ivBack, @NonNull ImageView ivSkLine,
      @NonNull LayoutOffersNokhbaBinding layoutOffers, @NonNull LayoutScanNokhbaBinding layoutScan,
      @NonNull LayoutTotalEarnBinding layoutTotalEarn,
      @NonNull LayoutTotalRedemptionBinding layoutTotalRedemption,
      @NonNull LayoutTotalSavingBinding layoutTotalSaving,
      @NonNull LayoutVoucherNokhbaBinding layoutVoucher, @NonNull ConstraintLayout progressBox,
      @NonNull RecyclerView rvCollectPoints, @NonNull RecyclerView rvRewards,
      @NonNull SummaryNojoomTimelineBinding summaryNojoomTimeline,
      @NonNull ConstraintLayout threeOptions, @NonNull OoredooHeavyFontTextView tvCollectionPoints,
      @NonNull OoredooRegularFontTextView tvFaq, @NonNull OoredooHeavyFontTextView tvKnowMore,
      @NonNull OoredooRegularFontTextView tvRateName,
      @NonNull OoredooHeavyFontTextView tvRewardsShope, @NonNull TextView tvTermsConditions,
      @NonNull OoredooLightFontTextView tvTimeLines, @NonNull OoredooHeavyFontTextView tvTitle,
      @NonNull OoredooHeavyFontTextView tvViewAll,
      @NonNull OoredooHeavyFontTextView tvViewAllReward, @NonNull ConstraintLayout twoRecycler) {
    this.rootView = rootView;
    this.card = card;
    this.howItWorks = howItWorks;
    this.ivBack = ivBack;
    this.ivSkLine = ivSkLine;
    this.layoutOffers = layoutOffers;
    this.layoutScan = layoutScan;
    this.layoutTotalEarn = layoutTotalEarn;
    this.layoutTotalRedemption = layoutTotalRedemption;
    this.layoutTotalSaving = layoutTotalSaving;
    this.layoutVoucher = layoutVoucher;
    this.progressBox = progressBox;
    this.rvCollectPoints = rvCollectPoints;
    this.rvRewards = rvRewards;
    this.summaryNojoomTimeline = summaryNojoomTimeline;
    this.threeOptions = threeOptions;
    this.tvCollectionPoints = tvCollectionPoints;
    this.tvFaq = tvFaq;
    this.tvKnowMore = tvKnowMore;
    this.tvRateName = tvRateName;
    this.tvRewardsShope = tvRewardsShope;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTimeLines = tvTimeLines;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.tvViewAllReward = tvViewAllReward;
    this.twoRecycler = twoRecycler;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View to NestedScrollView so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNojoomHomeNokhbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomHomeNokhbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs; parent only supplies layout parameters. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_nojoom_home_nokhba, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids. rootView must be a NestedScrollView,
   * or the cast in the final constructor call throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentNojoomHomeNokhbaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The generic result is cast to the declared type at assignment, so a view of another class
      // under this id fails here with ClassCastException.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.howItWorks;
      OoredooRegularFontTextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSkLine;
      ImageView ivSkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSkLine == null) {
        break missingId;
      }

      id = R.id.layoutOffers;
      // Included layouts are first fetched as a plain View and then wrapped; the null check must
      // come before the nested bind call, which takes a @NonNull view.
      View layoutOffers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffers == null) {
        break missingId;
      }
      // The nested binding resolves the sub-layout's own children, and the layoutOffers field
      // holds that binding, not the raw view.
      LayoutOffersNokhbaBinding binding_layoutOffers = LayoutOffersNokhbaBinding.bind(layoutOffers);

      id = R.id.layoutScan;
      View layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }
      LayoutScanNokhbaBinding binding_layoutScan = LayoutScanNokhbaBinding.bind(layoutScan);

      id = R.id.layoutTotalEarn;
      View layoutTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalEarn == null) {
        break missingId;
      }
      LayoutTotalEarnBinding binding_layoutTotalEarn = LayoutTotalEarnBinding.bind(layoutTotalEarn);

      id = R.id.layoutTotalRedemption;
      View layoutTotalRedemption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalRedemption == null) {
        break missingId;
      }
      LayoutTotalRedemptionBinding binding_layoutTotalRedemption = LayoutTotalRedemptionBinding.bind(layoutTotalRedemption);

      id = R.id.layoutTotalSaving;
      View layoutTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalSaving == null) {
        break missingId;
      }
      LayoutTotalSavingBinding binding_layoutTotalSaving = LayoutTotalSavingBinding.bind(layoutTotalSaving);

      id = R.id.layoutVoucher;
      View layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }
      LayoutVoucherNokhbaBinding binding_layoutVoucher = LayoutVoucherNokhbaBinding.bind(layoutVoucher);

      id = R.id.progressBox;
      ConstraintLayout progressBox = ViewBindings.findChildViewById(rootView, id);
      if (progressBox == null) {
        break missingId;
      }

      id = R.id.rvCollectPoints;
      RecyclerView rvCollectPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectPoints == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is snake_case; the local and field use its camel-case
      // form summaryNojoomTimeline.
      id = R.id.summary_nojoom_timeline;
      View summaryNojoomTimeline = ViewBindings.findChildViewById(rootView, id);
      if (summaryNojoomTimeline == null) {
        break missingId;
      }
      SummaryNojoomTimelineBinding binding_summaryNojoomTimeline = SummaryNojoomTimelineBinding.bind(summaryNojoomTimeline);

      id = R.id.threeOptions;
      ConstraintLayout threeOptions = ViewBindings.findChildViewById(rootView, id);
      if (threeOptions == null) {
        break missingId;
      }

      id = R.id.tvCollectionPoints;
      OoredooHeavyFontTextView tvCollectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPoints == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      OoredooRegularFontTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      OoredooHeavyFontTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvRateName;
      OoredooRegularFontTextView tvRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateName == null) {
        break missingId;
      }

      id = R.id.tvRewardsShope;
      OoredooHeavyFontTextView tvRewardsShope = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsShope == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTimeLines;
      OoredooLightFontTextView tvTimeLines = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLines == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      OoredooHeavyFontTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewAllReward;
      OoredooHeavyFontTextView tvViewAllReward = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllReward == null) {
        break missingId;
      }

      id = R.id.twoRecycler;
      ConstraintLayout twoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (twoRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast narrows rootView to the
      // field's NestedScrollView type.
      return new FragmentNojoomHomeNokhbaBinding((NestedScrollView) rootView, card, howItWorks,
          ivBack, ivSkLine, binding_layoutOffers, binding_layoutScan, binding_layoutTotalEarn,
          binding_layoutTotalRedemption, binding_layoutTotalSaving, binding_layoutVoucher,
          progressBox, rvCollectPoints, rvRewards, binding_summaryNojoomTimeline, threeOptions,
          tvCollectionPoints, tvFaq, tvKnowMore, tvRateName, tvRewardsShope, tvTermsConditions,
          tvTimeLines, tvTitle, tvViewAll, tvViewAllReward, twoRecycler);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // if card exists but howItWorks does not, the lookups stop at howItWorks and the message names
    // it in the form package:id/howItWorks.
    String missingId = rootView.getResources().getResourceName(id);
    // The miss is reported as a NullPointerException carrying the resource name instead of a null
    // return, so a mismatch between this class and the layout surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
