/*
 * Binds the box_of_joy_and_nojoom_revamp_fragment layout, rooted in a LinearLayout, to sixteen
 * typed child views. inflate produces the tree and always ends in bind. bind finds the children
 * one by one in a fixed order and throws for the first one missing, so an instance exists only
 * when all sixteen are present. Several fields use the app's own font text view types; a layout
 * view of a different type fails with ClassCastException at its assignment in bind rather than
 * later, when it is used.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BoxOfJoyAndNojoomRevampFragmentBinding implements ViewBinding {

  /**
   * The layout's root view, returned by getRoot; it is not among the sixteen views found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView bocOfJoyExpires;

  @NonNull
  public final LinearLayout btnBoxOfJoy;

  @NonNull
  public final ConstraintLayout btnEnrollNojoom;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final AppCompatImageView imgNojoomLogo;

  @NonNull
  public final ImageView imgRefreshIcon;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LinearLayout midView;

  @NonNull
  public final OoredooBoldFontTextView nojoomEnroll;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls apply a minimum delay and a minimum
   * display time rather than switching visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final OoredooHeavyFontTextView tvNojoomTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvPointValue;

  @NonNull
  public final OoredooRegularFontTextView tvPointsLabel;

  @NonNull
  public final OoredooHeavyFontTextView tvRefresh;

  /**
   * Private, so instances come only from bind, which passes the sixteen children in the same order
   * as the field list.
   */
  private BoxOfJoyAndNojoomRevampFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView bocOfJoyExpires, @NonNull LinearLayout btnBoxOfJoy,
      @NonNull ConstraintLayout btnEnrollNojoom, @NonNull ConstraintLayout clRefresh,
      @NonNull AppCompatImageView imgNojoomLogo, @NonNull ImageView imgRefreshIcon,
      @NonNull ImageView imgWarning, @NonNull LinearLayout midView,
      @NonNull OoredooBoldFontTextView nojoomEnroll,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull LinearLayout refreshLayout,
      @NonNull ConstraintLayout topView, @NonNull OoredooHeavyFontTextView tvNojoomTitle,
      @NonNull OoredooHeavyFontTextView tvPointValue,
      @NonNull OoredooRegularFontTextView tvPointsLabel, @NonNull OoredooHeavyFontTextView tvRefresh) {
    this.rootView = rootView;
    this.bocOfJoyExpires = bocOfJoyExpires;
    this.btnBoxOfJoy = btnBoxOfJoy;
    this.btnEnrollNojoom = btnEnrollNojoom;
    this.clRefresh = clRefresh;
    this.imgNojoomLogo = imgNojoomLogo;
    this.imgRefreshIcon = imgRefreshIcon;
    this.imgWarning = imgWarning;
    this.midView = midView;
    this.nojoomEnroll = nojoomEnroll;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvNojoomTitle = tvNojoomTitle;
    this.tvPointValue = tvPointValue;
    this.tvPointsLabel = tvPointsLabel;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxOfJoyAndNojoomRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxOfJoyAndNojoomRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's own root; parent, if given, only supplies layout
    // parameters until the optional addView below.
    View root = inflater.inflate(R.layout.box_of_joy_and_nojoom_revamp_fragment, parent, false);
    // Requires a non-null parent; the single-argument inflate passes null together with false, so
    // it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxOfJoyAndNojoomRevampFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break from any check leaves id on the missing
    // view. For example, if midView is absent, the eight lookups from bocOfJoyExpires to midView
    // run, and the block exits with id equal to R.id.midView, skipping the remaining eight.
    missingId: {
      id = R.id.bocOfJoyExpires;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // generic result is cast to the declared type on assignment.
      OoredooRegularFontTextView bocOfJoyExpires = ViewBindings.findChildViewById(rootView, id);
      if (bocOfJoyExpires == null) {
        break missingId;
      }

      id = R.id.btnBoxOfJoy;
      LinearLayout btnBoxOfJoy = ViewBindings.findChildViewById(rootView, id);
      if (btnBoxOfJoy == null) {
        break missingId;
      }

      id = R.id.btnEnrollNojoom;
      ConstraintLayout btnEnrollNojoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollNojoom == null) {
        break missingId;
      }

      id = R.id.clRefresh;
      ConstraintLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.imgNojoomLogo;
      AppCompatImageView imgNojoomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNojoomLogo == null) {
        break missingId;
      }

      id = R.id.imgRefreshIcon;
      ImageView imgRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshIcon == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.midView;
      LinearLayout midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }

      id = R.id.nojoomEnroll;
      OoredooBoldFontTextView nojoomEnroll = ViewBindings.findChildViewById(rootView, id);
      if (nojoomEnroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNojoomTitle;
      OoredooHeavyFontTextView tvNojoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNojoomTitle == null) {
        break missingId;
      }

      id = R.id.tvPointValue;
      OoredooHeavyFontTextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      OoredooRegularFontTextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      OoredooHeavyFontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the LinearLayout cast then
      // applies to the root and throws if the layout root is of another type.
      return new BoxOfJoyAndNojoomRevampFragmentBinding((LinearLayout) rootView, bocOfJoyExpires,
          btnBoxOfJoy, btnEnrollNojoom, clRefresh, imgNojoomLogo, imgRefreshIcon, imgWarning,
          midView, nojoomEnroll, progressBar, refreshLayout, topView, tvNojoomTitle, tvPointValue,
          tvPointsLabel, tvRefresh);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message;
    // code that handles missing views must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
