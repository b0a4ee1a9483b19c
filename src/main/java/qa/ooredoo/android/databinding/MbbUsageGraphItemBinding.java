/*
 * Wraps an inflated R.layout.mbb_usage_graph_item tree in an object that exposes its root
 * LinearLayout and thirteen descendant views as final fields, so callers reach them without
 * repeated lookups. Both inflate overloads lead to bind, which finds every child by ID and calls
 * the private constructor only after all of them are found. A binding therefore exists only when
 * all thirteen views were present; otherwise bind throws before any object is built. The fields
 * are set once, so a binding stays tied to the one view tree it was built from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class MbbUsageGraphItemBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout; it is private and reached
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final AppCompatImageView imgUnlimited;

  @NonNull
  public final LinearLayout normalStatusView;

  @NonNull
  public final LinearLayout progressCircleBg;

  @NonNull
  public final LinearLayout speedBoostView;

  @NonNull
  public final LinearLayout throttledStatusView;

  @NonNull
  public final OoredooBoldFontTextView tvDataTxt;

  @NonNull
  public final OoredooBoldFontTextView tvRemaining;

  @NonNull
  public final OoredooRegularFontTextView tvRemainingTxt;

  @NonNull
  public final OoredooRegularFontTextView tvUnlimitedTxt;

  @NonNull
  public final LinearLayout uiView;

  @NonNull
  public final LinearLayout unlimitedView;

  /**
   * Private, so the only way to get an instance is through bind, which passes views only after
   * every lookup succeeded.
   */
  private MbbUsageGraphItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnAdd,
      @NonNull CircularProgressIndicator circularProgress, @NonNull AppCompatImageView imgUnlimited,
      @NonNull LinearLayout normalStatusView, @NonNull LinearLayout progressCircleBg,
      @NonNull LinearLayout speedBoostView, @NonNull LinearLayout throttledStatusView,
      @NonNull OoredooBoldFontTextView tvDataTxt, @NonNull OoredooBoldFontTextView tvRemaining,
      @NonNull OoredooRegularFontTextView tvRemainingTxt,
      @NonNull OoredooRegularFontTextView tvUnlimitedTxt, @NonNull LinearLayout uiView,
      @NonNull LinearLayout unlimitedView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.circularProgress = circularProgress;
    this.imgUnlimited = imgUnlimited;
    this.normalStatusView = normalStatusView;
    this.progressCircleBg = progressCircleBg;
    this.speedBoostView = speedBoostView;
    this.throttledStatusView = throttledStatusView;
    this.tvDataTxt = tvDataTxt;
    this.tvRemaining = tvRemaining;
    this.tvRemainingTxt = tvRemainingTxt;
    this.tvUnlimitedTxt = tvUnlimitedTxt;
    this.uiView = uiView;
    this.unlimitedView = unlimitedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply the root's layout attributes, so a caller must
   * supply layout params when it later adds the root somewhere.
   */
  @NonNull
  public static MbbUsageGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbbUsageGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params for the root; attaching
    // is done by hand below, so root stays the inflated layout instead of the parent that
    // inflating with true would return.
    View root = inflater.inflate(R.layout.mbb_usage_graph_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an already-inflated or recycled view; lookups run in a
   * fixed order and the first missing ID is the one reported, so a tree lacking both btnAdd and
   * uiView reports btnAdd.
   */
  @NonNull
  public static MbbUsageGraphItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // The declared type of each local acts as the cast, so a view with the right ID but a
      // different class throws ClassCastException here rather than breaking out of the block.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imgUnlimited;
      AppCompatImageView imgUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlimited == null) {
        break missingId;
      }

      id = R.id.normalStatusView;
      LinearLayout normalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusView == null) {
        break missingId;
      }

      id = R.id.progressCircleBg;
      LinearLayout progressCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleBg == null) {
        break missingId;
      }

      id = R.id.speedBoostView;
      LinearLayout speedBoostView = ViewBindings.findChildViewById(rootView, id);
      if (speedBoostView == null) {
        break missingId;
      }

      id = R.id.throttledStatusView;
      LinearLayout throttledStatusView = ViewBindings.findChildViewById(rootView, id);
      if (throttledStatusView == null) {
        break missingId;
      }

      id = R.id.tvDataTxt;
      OoredooBoldFontTextView tvDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTxt == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooBoldFontTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvRemainingTxt;
      OoredooRegularFontTextView tvRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTxt == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedTxt;
      OoredooRegularFontTextView tvUnlimitedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedTxt == null) {
        break missingId;
      }

      id = R.id.uiView;
      LinearLayout uiView = ViewBindings.findChildViewById(rootView, id);
      if (uiView == null) {
        break missingId;
      }

      id = R.id.unlimitedView;
      LinearLayout unlimitedView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast still requires rootView
      // itself to be a LinearLayout, otherwise ClassCastException is thrown.
      return new MbbUsageGraphItemBinding((LinearLayout) rootView, btnAdd, circularProgress,
          imgUnlimited, normalStatusView, progressCircleBg, speedBoostView, throttledStatusView,
          tvDataTxt, tvRemaining, tvRemainingTxt, tvUnlimitedTxt, uiView, unlimitedView);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so a missing uiView
    // is reported with a name ending in id/uiView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
