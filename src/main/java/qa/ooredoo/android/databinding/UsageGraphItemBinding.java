/*
 * Wraps the usage_graph_item layout: the LinearLayout root plus fifteen children, among them a
 * CircularProgressIndicator, several image views, status containers and text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child in one pass and
 * either calls the private constructor with all of them or throws an error naming the first
 * missing id. A caller therefore gets either a binding whose every field is set or an exception,
 * never a partly filled binding.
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

public final class UsageGraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final AppCompatImageView imgProgressGraph;

  @NonNull
  public final AppCompatImageView imgUnlimited;

  @NonNull
  public final AppCompatImageView imgtv;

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
   * Parameters arrive in the same order bind passes them; since every field is final and assigned
   * once here, the views a binding exposes never change after it is built.
   */
  private UsageGraphItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnAdd,
      @NonNull CircularProgressIndicator circularProgress,
      @NonNull AppCompatImageView imgProgressGraph, @NonNull AppCompatImageView imgUnlimited,
      @NonNull AppCompatImageView imgtv, @NonNull LinearLayout normalStatusView,
      @NonNull LinearLayout progressCircleBg, @NonNull LinearLayout speedBoostView,
      @NonNull LinearLayout throttledStatusView, @NonNull OoredooBoldFontTextView tvDataTxt,
      @NonNull OoredooBoldFontTextView tvRemaining, @NonNull OoredooRegularFontTextView tvRemainingTxt,
      @NonNull OoredooRegularFontTextView tvUnlimitedTxt, @NonNull LinearLayout uiView,
      @NonNull LinearLayout unlimitedView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.circularProgress = circularProgress;
    this.imgProgressGraph = imgProgressGraph;
    this.imgUnlimited = imgUnlimited;
    this.imgtv = imgtv;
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

  @NonNull
  public static UsageGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false makes the inflater build the root with parent's
    // layout params without adding it; only attachToParent true adds it, and that needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.usage_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageGraphItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // The labeled block gives all fifteen failed lookups one shared exit. Success returns from
    // inside the block, so the code after it runs only when some view was not found.
    missingId: {
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The resource id here is circular_progress while the field is circularProgress, so the
      // layout must be searched for the underscored form.
      id = R.id.circular_progress;
      // The declared type picks the cast applied to the found view; a view with this id that is
      // not a CircularProgressIndicator throws ClassCastException at this assignment, not the
      // missing-view error.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imgProgressGraph;
      AppCompatImageView imgProgressGraph = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressGraph == null) {
        break missingId;
      }

      id = R.id.imgUnlimited;
      AppCompatImageView imgUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlimited == null) {
        break missingId;
      }

      id = R.id.imgtv;
      AppCompatImageView imgtv = ViewBindings.findChildViewById(rootView, id);
      if (imgtv == null) {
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

      // The root must be a LinearLayout or this cast throws. Seven arguments share the
      // LinearLayout type, so reordering any of them compiles but binds the wrong containers.
      return new UsageGraphItemBinding((LinearLayout) rootView, btnAdd, circularProgress,
          imgProgressGraph, imgUnlimited, imgtv, normalStatusView, progressCircleBg, speedBoostView,
          throttledStatusView, tvDataTxt, tvRemaining, tvRemainingTxt, tvUnlimitedTxt, uiView,
          unlimitedView);
    }
    // The message carries the full resource name of whichever id was last assigned. For example,
    // with only uiView absent the lookups up to tvUnlimitedTxt succeed, id holds uiView's id, and
    // the message ends with a name in the package:id/uiView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
