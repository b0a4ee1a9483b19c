/*
 * Holds typed references to the views of one inflated layout, so callers reach them without
 * repeated view searches. A caller either calls inflate, which builds the tree and hands it to
 * bind, or passes an existing tree to bind directly. bind looks up sixteen child ids in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only path to an instance, and every field is final from
 * that point.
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

public final class BoxOfJoyAndNojoomRevampFragmentPrepaidBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree. bind casts the passed view to LinearLayout, so a
   * tree with any other root type fails with ClassCastException instead of building a binding.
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
   * Instances come only from bind, after all lookups succeed; the constructor just stores each
   * argument in the field of the same name.
   */
  private BoxOfJoyAndNojoomRevampFragmentPrepaidBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView bocOfJoyExpires, @NonNull LinearLayout btnBoxOfJoy,
      @NonNull ConstraintLayout btnEnrollNojoom, @NonNull ConstraintLayout clRefresh,
      @NonNull AppCompatImageView imgNojoomLogo, @NonNull ImageView imgRefreshIcon,
      @NonNull ImageView imgWarning, @NonNull LinearLayout midView,
      @NonNull OoredooBoldFontTextView nojoomEnroll, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LinearLayout refreshLayout, @NonNull ConstraintLayout topView,
      @NonNull OoredooHeavyFontTextView tvNojoomTitle, @NonNull OoredooHeavyFontTextView tvPointValue,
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

  /**
   * Returns the root given to bind, typed as LinearLayout rather than the plain View the interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static BoxOfJoyAndNojoomRevampFragmentPrepaidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attachment is done separately. This way bind always
   * receives the layout's own root rather than the parent. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static BoxOfJoyAndNojoomRevampFragmentPrepaidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.box_of_joy_and_nojoom_revamp_fragment_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null ends the labelled block with id still holding that
   * view's id, so only the first missing view is reported even if several are absent. For example,
   * if every view before tvPointValue is found but tvPointValue is not, id is left at
   * tvPointValue's id and the exception names it.
   */
  @NonNull
  public static BoxOfJoyAndNojoomRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bocOfJoyExpires;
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

      // Reached only when all sixteen lookups returned non-null. The root itself is cast rather
      // than looked up.
      return new BoxOfJoyAndNojoomRevampFragmentPrepaidBinding((LinearLayout) rootView,
          bocOfJoyExpires, btnBoxOfJoy, btnEnrollNojoom, clRefresh, imgNojoomLogo, imgRefreshIcon,
          imgWarning, midView, nojoomEnroll, progressBar, refreshLayout, topView, tvNojoomTitle,
          tvPointValue, tvPointsLabel, tvRefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This call
    // itself throws if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
