/*
 * Wraps the usage_graph_item_prepaid layout: a LinearLayout root and eighteen children, a close
 * match of the views in UsageGraphItemBinding without imgtv but with flagImg and three expiry text
 * views. The two classes share no type beyond ViewBinding, so code using both must handle each
 * separately. Both inflate overloads inflate the layout and feed the root to bind. bind resolves
 * every child in a fixed order and either builds the binding through the private constructor or
 * throws naming the first view it did not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class UsageGraphItemPrepaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TvExpiry and tvExpiry differ only in the case of their first letter, yet they are separate
   * fields bound to different ids, _tvExpiry and tvExpiry.
   */
  @NonNull
  public final OoredooRegularFontTextView TvExpiry;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final CircleImageView flagImg;

  @NonNull
  public final AppCompatImageView imgProgressGraph;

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
  public final OoredooRegularFontTextView tvExpiry;

  /**
   * Bound to the id tvExpiry_, not to any id named tvExpiry1.
   */
  @NonNull
  public final OoredooRegularFontTextView tvExpiry1;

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

  private UsageGraphItemPrepaidBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView TvExpiry, @NonNull AppCompatImageView btnAdd,
      @NonNull CircularProgressIndicator circularProgress, @NonNull CircleImageView flagImg,
      @NonNull AppCompatImageView imgProgressGraph, @NonNull AppCompatImageView imgUnlimited,
      @NonNull LinearLayout normalStatusView, @NonNull LinearLayout progressCircleBg,
      @NonNull LinearLayout speedBoostView, @NonNull LinearLayout throttledStatusView,
      @NonNull OoredooBoldFontTextView tvDataTxt, @NonNull OoredooRegularFontTextView tvExpiry,
      @NonNull OoredooRegularFontTextView tvExpiry1, @NonNull OoredooBoldFontTextView tvRemaining,
      @NonNull OoredooRegularFontTextView tvRemainingTxt,
      @NonNull OoredooRegularFontTextView tvUnlimitedTxt, @NonNull LinearLayout uiView,
      @NonNull LinearLayout unlimitedView) {
    this.rootView = rootView;
    this.TvExpiry = TvExpiry;
    this.btnAdd = btnAdd;
    this.circularProgress = circularProgress;
    this.flagImg = flagImg;
    this.imgProgressGraph = imgProgressGraph;
    this.imgUnlimited = imgUnlimited;
    this.normalStatusView = normalStatusView;
    this.progressCircleBg = progressCircleBg;
    this.speedBoostView = speedBoostView;
    this.throttledStatusView = throttledStatusView;
    this.tvDataTxt = tvDataTxt;
    this.tvExpiry = tvExpiry;
    this.tvExpiry1 = tvExpiry1;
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
  public static UsageGraphItemPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageGraphItemPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is given parent's layout params without being attached; attachment happens only
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.usage_graph_item_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageGraphItemPrepaidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Eighteen lookups run in the constructor's parameter order, and the first null leaves the
    // block for the single error path after it.
    missingId: {
      // The three expiry ids _tvExpiry, tvExpiry and tvExpiry_ are distinct resources. A layout
      // that has only tvExpiry still fails on _tvExpiry, because this lookup runs first.
      id = R.id._tvExpiry;
      OoredooRegularFontTextView TvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (TvExpiry == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // The found view is cast to CircleImageView when assigned here; a view with this id of
      // another type throws ClassCastException instead of the missing-view error.
      id = R.id.flagImg;
      CircleImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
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

      id = R.id.tvExpiry;
      OoredooRegularFontTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      // Result is stored as tvExpiry1, the name this binding uses for the id tvExpiry_.
      id = R.id.tvExpiry_;
      OoredooRegularFontTextView tvExpiry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry1 == null) {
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

      // The root must be a LinearLayout or this cast throws. TvExpiry, tvExpiry and tvExpiry1
      // share one type, so swapping any two of these positional arguments compiles but attaches
      // the wrong text views.
      return new UsageGraphItemPrepaidBinding((LinearLayout) rootView, TvExpiry, btnAdd,
          circularProgress, flagImg, imgProgressGraph, imgUnlimited, normalStatusView,
          progressCircleBg, speedBoostView, throttledStatusView, tvDataTxt, tvExpiry, tvExpiry1,
          tvRemaining, tvRemainingTxt, tvUnlimitedTxt, uiView, unlimitedView);
    }
    // For example, with flagImg absent the first three lookups succeed, id holds flagImg's id, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
