/*
 * Holds typed references to the views of the timeline summary layout, including four sub-bindings
 * for layouts nested inside it. The inflate methods build the layout and pass its root to bind,
 * which looks up each required child by ID in a fixed order. For a nested layout, bind finds the
 * container view and then delegates to that layout's own bind. If any lookup comes back null, bind
 * throws instead of returning a partial object, so every field of a constructed instance is final
 * and non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class TimelineSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView howItWorks;

  @NonNull
  public final ImageView ivSkLine;

  /**
   * A binding object rather than a view: reach the nested layout's root through its getRoot and
   * its children through its own fields.
   */
  @NonNull
  public final LayoutTotalEarnBinding layoutTotalEarn;

  @NonNull
  public final LayoutTotalRedemptionBinding layoutTotalRedemption;

  @NonNull
  public final LayoutTotalSavingBinding layoutTotalSaving;

  @NonNull
  public final SummaryNojoomTimelineBinding summaryNojoomTimeline;

  @NonNull
  public final OoredooHeavyFontTextView tvDetails;

  @NonNull
  public final OoredooRegularFontTextView tvFaq;

  @NonNull
  public final OoredooHeavyFontTextView tvKnowMore;

  /**
   * Declared as a plain TextView, unlike the custom text view types of the neighbouring fields, so
   * the view under this ID only has to be a TextView.
   */
  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final OoredooRegularFontTextView tvTimeLines;

  private TimelineSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooRegularFontTextView howItWorks, @NonNull ImageView ivSkLine,
      @NonNull LayoutTotalEarnBinding layoutTotalEarn,
      @NonNull LayoutTotalRedemptionBinding layoutTotalRedemption,
      @NonNull LayoutTotalSavingBinding layoutTotalSaving,
      @NonNull SummaryNojoomTimelineBinding summaryNojoomTimeline,
      @NonNull OoredooHeavyFontTextView tvDetails, @NonNull OoredooRegularFontTextView tvFaq,
      @NonNull OoredooHeavyFontTextView tvKnowMore, @NonNull TextView tvTermsConditions,
      @NonNull OoredooRegularFontTextView tvTimeLines) {
    this.rootView = rootView;
    this.howItWorks = howItWorks;
    this.ivSkLine = ivSkLine;
    this.layoutTotalEarn = layoutTotalEarn;
    this.layoutTotalRedemption = layoutTotalRedemption;
    this.layoutTotalSaving = layoutTotalSaving;
    this.summaryNojoomTimeline = summaryNojoomTimeline;
    this.tvDetails = tvDetails;
    this.tvFaq = tvFaq;
    this.tvKnowMore = tvKnowMore;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTimeLines = tvTimeLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; parent only lends layout
    // parameters. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after an early break it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.howItWorks;
      OoredooRegularFontTextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.ivSkLine;
      ImageView ivSkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSkLine == null) {
        break missingId;
      }

      id = R.id.layoutTotalEarn;
      View layoutTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalEarn == null) {
        break missingId;
      }
      // The nested layout is bound right after its container is found. A view missing inside it
      // therefore throws from the nested bind before later IDs in this layout are checked; for
      // example, a broken total-earn layout fails here even if tvDetails is also absent.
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

      // The resource ID uses an underscored name while the field and local use camel case, so a
      // rename has to be found on both sides separately.
      id = R.id.summary_nojoom_timeline;
      View summaryNojoomTimeline = ViewBindings.findChildViewById(rootView, id);
      if (summaryNojoomTimeline == null) {
        break missingId;
      }
      SummaryNojoomTimelineBinding binding_summaryNojoomTimeline = SummaryNojoomTimelineBinding.bind(summaryNojoomTimeline);

      id = R.id.tvDetails;
      OoredooHeavyFontTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTimeLines;
      OoredooRegularFontTextView tvTimeLines = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLines == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup and nested bind has succeeded.
      return new TimelineSummaryBinding((ConstraintLayout) rootView, howItWorks, ivSkLine,
          binding_layoutTotalEarn, binding_layoutTotalRedemption, binding_layoutTotalSaving,
          binding_summaryNojoomTimeline, tvDetails, tvFaq, tvKnowMore, tvTermsConditions,
          tvTimeLines);
    }
    // Reached only through a break from the block above; the failing ID is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
