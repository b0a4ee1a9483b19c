/*
 * Holds references to the views of a timeline summary layout whose root is a ConstraintLayout:
 * four image views, four pairs of regular-font and bold-font text views, a nested
 * ConstraintLayout, an arrow image and a heavy-font text view. Inflation and an existing view both
 * reach bind, which looks up fifteen children one after another and stops at the first that is
 * absent. A successful bind returns a holder whose public final fields give direct access to each
 * view, and getRoot gives the top view for placing in a parent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SummaryNojoomTimeline2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Earned, expired, redeemed and saved each have an image field here and a Txt/Value text pair
   * below. The Txt views use the regular-font type and the Value views the bold-font type, so the
   * field types keep the two halves of a pair apart.
   */
  @NonNull
  public final ImageView imgTimelineSummaryEarned;

  @NonNull
  public final ImageView imgTimelineSummaryExpired;

  @NonNull
  public final ImageView imgTimelineSummaryRedeemed;

  @NonNull
  public final ImageView imgTimelineSummarySaved;

  @NonNull
  public final ConstraintLayout timelineSummaryContainer2;

  @NonNull
  public final ImageView tipArrow;

  @NonNull
  public final OoredooHeavyFontTextView tvEnrolledNojoom;

  @NonNull
  public final OoredooRegularFontTextView txtTimelineSummaryEarnedTxt;

  @NonNull
  public final OoredooBoldFontTextView txtTimelineSummaryEarnedValue;

  @NonNull
  public final OoredooRegularFontTextView txtTimelineSummaryExpiredTxt;

  @NonNull
  public final OoredooBoldFontTextView txtTimelineSummaryExpiredValue;

  @NonNull
  public final OoredooRegularFontTextView txtTimelineSummaryRedeemedTxt;

  @NonNull
  public final OoredooBoldFontTextView txtTimelineSummaryRedeemedValue;

  @NonNull
  public final OoredooRegularFontTextView txtTimelineSummarySavedTxt;

  @NonNull
  public final OoredooBoldFontTextView txtTimelineSummarySavedValue;

  /**
   * Private, so holders come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so the argument order in bind must match this list exactly: a
   * swapped pair would still compile and put views in the wrong fields.
   */
  private SummaryNojoomTimeline2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTimelineSummaryEarned, @NonNull ImageView imgTimelineSummaryExpired,
      @NonNull ImageView imgTimelineSummaryRedeemed, @NonNull ImageView imgTimelineSummarySaved,
      @NonNull ConstraintLayout timelineSummaryContainer2, @NonNull ImageView tipArrow,
      @NonNull OoredooHeavyFontTextView tvEnrolledNojoom,
      @NonNull OoredooRegularFontTextView txtTimelineSummaryEarnedTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummaryEarnedValue,
      @NonNull OoredooRegularFontTextView txtTimelineSummaryExpiredTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummaryExpiredValue,
      @NonNull OoredooRegularFontTextView txtTimelineSummaryRedeemedTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummaryRedeemedValue,
      @NonNull OoredooRegularFontTextView txtTimelineSummarySavedTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummarySavedValue) {
    this.rootView = rootView;
    this.imgTimelineSummaryEarned = imgTimelineSummaryEarned;
    this.imgTimelineSummaryExpired = imgTimelineSummaryExpired;
    this.imgTimelineSummaryRedeemed = imgTimelineSummaryRedeemed;
    this.imgTimelineSummarySaved = imgTimelineSummarySaved;
    this.timelineSummaryContainer2 = timelineSummaryContainer2;
    this.tipArrow = tipArrow;
    this.tvEnrolledNojoom = tvEnrolledNojoom;
    this.txtTimelineSummaryEarnedTxt = txtTimelineSummaryEarnedTxt;
    this.txtTimelineSummaryEarnedValue = txtTimelineSummaryEarnedValue;
    this.txtTimelineSummaryExpiredTxt = txtTimelineSummaryExpiredTxt;
    this.txtTimelineSummaryExpiredValue = txtTimelineSummaryExpiredValue;
    this.txtTimelineSummaryRedeemedTxt = txtTimelineSummaryRedeemedTxt;
    this.txtTimelineSummaryRedeemedValue = txtTimelineSummaryRedeemedValue;
    this.txtTimelineSummarySavedTxt = txtTimelineSummarySavedTxt;
    this.txtTimelineSummarySavedValue = txtTimelineSummarySavedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryNojoomTimeline2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryNojoomTimeline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_nojoom_timeline2, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required ID fails at inflation
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static SummaryNojoomTimeline2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out while id still holds the ID just tried, so the code after the
    // block knows which view was missing without a separate flag.
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If both tipArrow and
      // tvEnrolledNojoom were absent, only tipArrow would be reported, because its ID is assigned
      // and checked first.
      id = R.id.img_timeline_summary_earned;
      ImageView imgTimelineSummaryEarned = ViewBindings.findChildViewById(rootView, id);
      if (imgTimelineSummaryEarned == null) {
        break missingId;
      }

      id = R.id.img_timeline_summary_expired;
      ImageView imgTimelineSummaryExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgTimelineSummaryExpired == null) {
        break missingId;
      }

      id = R.id.img_timeline_summary_redeemed;
      ImageView imgTimelineSummaryRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (imgTimelineSummaryRedeemed == null) {
        break missingId;
      }

      id = R.id.img_timeline_summary_saved;
      ImageView imgTimelineSummarySaved = ViewBindings.findChildViewById(rootView, id);
      if (imgTimelineSummarySaved == null) {
        break missingId;
      }

      // This ConstraintLayout sits inside the root, and the search reaches nested views, so it
      // need not be a direct child of rootView.
      id = R.id.timeline_summary_container2;
      ConstraintLayout timelineSummaryContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineSummaryContainer2 == null) {
        break missingId;
      }

      id = R.id.tipArrow;
      ImageView tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      id = R.id.tvEnrolledNojoom;
      OoredooHeavyFontTextView tvEnrolledNojoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolledNojoom == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_earned_txt;
      OoredooRegularFontTextView txtTimelineSummaryEarnedTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummaryEarnedTxt == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_earned_value;
      OoredooBoldFontTextView txtTimelineSummaryEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummaryEarnedValue == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_expired_txt;
      OoredooRegularFontTextView txtTimelineSummaryExpiredTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummaryExpiredTxt == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_expired_value;
      OoredooBoldFontTextView txtTimelineSummaryExpiredValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummaryExpiredValue == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_redeemed_txt;
      OoredooRegularFontTextView txtTimelineSummaryRedeemedTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummaryRedeemedTxt == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_redeemed_value;
      OoredooBoldFontTextView txtTimelineSummaryRedeemedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummaryRedeemedValue == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_saved_txt;
      OoredooRegularFontTextView txtTimelineSummarySavedTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummarySavedTxt == null) {
        break missingId;
      }

      id = R.id.txt_timeline_summary_saved_value;
      OoredooBoldFontTextView txtTimelineSummarySavedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineSummarySavedValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException for any other type.
      return new SummaryNojoomTimeline2Binding((ConstraintLayout) rootView,
          imgTimelineSummaryEarned, imgTimelineSummaryExpired, imgTimelineSummaryRedeemed,
          imgTimelineSummarySaved, timelineSummaryContainer2, tipArrow, tvEnrolledNojoom,
          txtTimelineSummaryEarnedTxt, txtTimelineSummaryEarnedValue, txtTimelineSummaryExpiredTxt,
          txtTimelineSummaryExpiredValue, txtTimelineSummaryRedeemedTxt,
          txtTimelineSummaryRedeemedValue, txtTimelineSummarySavedTxt,
          txtTimelineSummarySavedValue);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // a failure at the tipArrow step gives a message ending in id/tipArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
