/*
 * Holds references to the views of a timeline summary layout with a ConstraintLayout root. It has
 * the same image, text-pair, nested container, arrow and heavy-font text fields as the other
 * timeline summary binding in this package, plus a Guideline, a RecyclerView and a plain separator
 * View. Creation goes through inflate or bind, and bind resolves nineteen children in a fixed
 * order, throwing with the name of the first one it cannot find. The two classes share field names
 * but inflate different layouts, so the caller must use the class whose layout is actually shown.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SummaryNojoomTimelineBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout instead of the
   * plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views in the ConstraintLayout and is not drawn. It is still a
   * required lookup in bind, so removing it from the layout makes binding fail even if no code
   * reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgTimelineSummaryEarned;

  @NonNull
  public final ImageView imgTimelineSummaryExpired;

  @NonNull
  public final ImageView imgTimelineSummaryRedeemed;

  @NonNull
  public final ImageView imgTimelineSummarySaved;

  /**
   * This holder never sets an adapter or layout manager on the list. A RecyclerView without a
   * layout manager shows no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvTimelineSummary;

  @NonNull
  public final View timelineSeparator;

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
   * Only bind calls this, after each of the nineteen lookups has returned a non-null view. Several
   * parameters share a type, such as the four ImageViews and the text views, so a misordered
   * argument in bind would compile and bind the wrong view to a field.
   */
  private SummaryNojoomTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgTimelineSummaryEarned,
      @NonNull ImageView imgTimelineSummaryExpired, @NonNull ImageView imgTimelineSummaryRedeemed,
      @NonNull ImageView imgTimelineSummarySaved, @NonNull RecyclerView rvTimelineSummary,
      @NonNull View timelineSeparator, @NonNull ConstraintLayout timelineSummaryContainer2,
      @NonNull ImageView tipArrow, @NonNull OoredooHeavyFontTextView tvEnrolledNojoom,
      @NonNull OoredooRegularFontTextView txtTimelineSummaryEarnedTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummaryEarnedValue,
      @NonNull OoredooRegularFontTextView txtTimelineSummaryExpiredTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummaryExpiredValue,
      @NonNull OoredooRegularFontTextView txtTimelineSummaryRedeemedTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummaryRedeemedValue,
      @NonNull OoredooRegularFontTextView txtTimelineSummarySavedTxt,
      @NonNull OoredooBoldFontTextView txtTimelineSummarySavedValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgTimelineSummaryEarned = imgTimelineSummaryEarned;
    this.imgTimelineSummaryExpired = imgTimelineSummaryExpired;
    this.imgTimelineSummaryRedeemed = imgTimelineSummaryRedeemed;
    this.imgTimelineSummarySaved = imgTimelineSummarySaved;
    this.rvTimelineSummary = rvTimelineSummary;
    this.timelineSeparator = timelineSeparator;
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
  public static SummaryNojoomTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params and detached; the
    // caller must add it to a view hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryNojoomTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call whatever the caller asks for. The parent, when given,
    // only shapes the root's layout params, and any attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.summary_nojoom_timeline, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView. With false, the
    // returned root has no parent yet.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding happen together, so a layout that lost one of the required IDs fails
    // right here instead of later, when a field is used.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. The search covers the views below rootView, not rootView
   * itself, so the argument must be the layout's top view and not one of its children.
   */
  @NonNull
  public static SummaryNojoomTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // below, with id still holding the last ID tried.
    missingId: {
      // The Guideline is checked first, so a layout missing both it and the RecyclerView reports
      // guideline. Reordering these blocks changes which ID a broken layout names, not whether
      // bind fails.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.rv_timeline_summary;
      RecyclerView rvTimelineSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvTimelineSummary == null) {
        break missingId;
      }

      // The separator is looked up as a plain View, so any view class with this ID passes the
      // check.
      id = R.id.timeline_separator;
      View timelineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timelineSeparator == null) {
        break missingId;
      }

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

      // Reached only after every lookup has succeeded. The cast throws ClassCastException unless
      // the view passed in is a ConstraintLayout, even though all children were found.
      return new SummaryNojoomTimelineBinding((ConstraintLayout) rootView, guideline,
          imgTimelineSummaryEarned, imgTimelineSummaryExpired, imgTimelineSummaryRedeemed,
          imgTimelineSummarySaved, rvTimelineSummary, timelineSeparator, timelineSummaryContainer2,
          tipArrow, tvEnrolledNojoom, txtTimelineSummaryEarnedTxt, txtTimelineSummaryEarnedValue,
          txtTimelineSummaryExpiredTxt, txtTimelineSummaryExpiredValue,
          txtTimelineSummaryRedeemedTxt, txtTimelineSummaryRedeemedValue,
          txtTimelineSummarySavedTxt, txtTimelineSummarySavedValue);
    }
    // The numeric ID is turned into a readable resource name, so the message names the view the
    // layout lacks. For example, a miss at the rv_timeline_summary step yields a message ending in
    // id/rv_timeline_summary.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor inflate declares it and callers are
    // not made to catch it. A missing view surfaces as a runtime failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
