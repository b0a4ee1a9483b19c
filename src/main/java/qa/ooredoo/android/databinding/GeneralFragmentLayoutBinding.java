/*
 * Wraps one inflated tree that has a scrolling root and eighteen required children: image views,
 * two custom buttons, a rounded-corner progress bar, container layouts and text views. Either
 * inflate overload creates the tree and passes it to bind. bind looks up each child by id in
 * declaration order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource. All fields are final and set once by the
 * private constructor, so a binding always refers to views from one single tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public final class GeneralFragmentLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the incoming view to this type, so the layout's top
   * view must be this scrolling container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooBoldFontTextView boxesNojoomTxt;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final OoredooButton btnBuyNow;

  @NonNull
  public final OoredooButton btnRedeem;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final RelativeLayout buyTokensByNojoomView;

  @NonNull
  public final AppCompatImageView ivEarnTracker;

  @NonNull
  public final AppCompatImageView ivRectangleBg;

  @NonNull
  public final AppCompatImageView ivToken;

  @NonNull
  public final LinearLayout llNojoomBoxes;

  @NonNull
  public final LinearLayout nojoomsPoint;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RoundCornerProgressBar progressionBar;

  @NonNull
  public final RelativeLayout rlRedeemLayout;

  @NonNull
  public final OoredooRegularFontTextView tvBuyWithNojoom;

  @NonNull
  public final OoredooRegularFontTextView tvEarn;

  @NonNull
  public final OoredooRegularFontTextView tvEarnProgressTracker;

  @NonNull
  public final OoredooRegularFontTextView tvTokenDescription;

  /**
   * Private, so the only path in is bind, which guarantees that no argument is null. The parameter
   * order must match the call in bind exactly, because several parameters share a type and a swap
   * would still compile.
   */
  private GeneralFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooBoldFontTextView boxesNojoomTxt, @NonNull AppCompatImageView btnAdd,
      @NonNull OoredooButton btnBuyNow, @NonNull OoredooButton btnRedeem,
      @NonNull AppCompatImageView btnRemove, @NonNull RelativeLayout buyTokensByNojoomView,
      @NonNull AppCompatImageView ivEarnTracker, @NonNull AppCompatImageView ivRectangleBg,
      @NonNull AppCompatImageView ivToken, @NonNull LinearLayout llNojoomBoxes,
      @NonNull LinearLayout nojoomsPoint, @NonNull RelativeLayout progressBarContainer,
      @NonNull RoundCornerProgressBar progressionBar, @NonNull RelativeLayout rlRedeemLayout,
      @NonNull OoredooRegularFontTextView tvBuyWithNojoom,
      @NonNull OoredooRegularFontTextView tvEarn,
      @NonNull OoredooRegularFontTextView tvEarnProgressTracker,
      @NonNull OoredooRegularFontTextView tvTokenDescription) {
    this.rootView = rootView;
    this.boxesNojoomTxt = boxesNojoomTxt;
    this.btnAdd = btnAdd;
    this.btnBuyNow = btnBuyNow;
    this.btnRedeem = btnRedeem;
    this.btnRemove = btnRemove;
    this.buyTokensByNojoomView = buyTokensByNojoomView;
    this.ivEarnTracker = ivEarnTracker;
    this.ivRectangleBg = ivRectangleBg;
    this.ivToken = ivToken;
    this.llNojoomBoxes = llNojoomBoxes;
    this.nojoomsPoint = nojoomsPoint;
    this.progressBarContainer = progressBarContainer;
    this.progressionBar = progressionBar;
    this.rlRedeemLayout = rlRedeemLayout;
    this.tvBuyWithNojoom = tvBuyWithNojoom;
    this.tvEarn = tvEarn;
    this.tvEarnProgressTracker = tvEarnProgressTracker;
    this.tvTokenDescription = tvTokenDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root. Callers usually hand it to a container or to setContentView.
    return rootView;
  }

  @NonNull
  public static GeneralFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters that suit it, while false
    // keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.general_fragment_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. With attachToParent true and a null parent, addView fails.
      parent.addView(root);
    }
    // The root is already attached at this point when requested, so a failing lookup in bind
    // leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static GeneralFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the throw after this block, and id still holds the id that was
    // just tried. The lookups run in declaration order, so if btnRedeem and tvEarn are both
    // missing, the break happens at btnRedeem and only that resource is reported.
    missingId: {
      id = R.id.boxesNojoomTxt;
      OoredooBoldFontTextView boxesNojoomTxt = ViewBindings.findChildViewById(rootView, id);
      if (boxesNojoomTxt == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      OoredooButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      OoredooButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.buyTokensByNojoomView;
      RelativeLayout buyTokensByNojoomView = ViewBindings.findChildViewById(rootView, id);
      if (buyTokensByNojoomView == null) {
        break missingId;
      }

      id = R.id.ivEarnTracker;
      AppCompatImageView ivEarnTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnTracker == null) {
        break missingId;
      }

      id = R.id.ivRectangleBg;
      AppCompatImageView ivRectangleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleBg == null) {
        break missingId;
      }

      id = R.id.ivToken;
      AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      // The resource entry for this view is written with underscores. The exception message for
      // this view therefore shows that entry name, not the field name.
      id = R.id.ll_nojoom_boxes;
      LinearLayout llNojoomBoxes = ViewBindings.findChildViewById(rootView, id);
      if (llNojoomBoxes == null) {
        break missingId;
      }

      id = R.id.nojoomsPoint;
      LinearLayout nojoomsPoint = ViewBindings.findChildViewById(rootView, id);
      if (nojoomsPoint == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressionBar;
      RoundCornerProgressBar progressionBar = ViewBindings.findChildViewById(rootView, id);
      if (progressionBar == null) {
        break missingId;
      }

      id = R.id.rlRedeemLayout;
      RelativeLayout rlRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRedeemLayout == null) {
        break missingId;
      }

      id = R.id.tvBuyWithNojoom;
      OoredooRegularFontTextView tvBuyWithNojoom = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWithNojoom == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      OoredooRegularFontTextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvEarnProgressTracker;
      OoredooRegularFontTextView tvEarnProgressTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnProgressTracker == null) {
        break missingId;
      }

      id = R.id.tvTokenDescription;
      OoredooRegularFontTextView tvTokenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenDescription == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The root cast is the last check
      // that can fail.
      return new GeneralFragmentLayoutBinding((NestedScrollView) rootView, boxesNojoomTxt, btnAdd,
          btnBuyNow, btnRedeem, btnRemove, buyTokensByNojoomView, ivEarnTracker, ivRectangleBg,
          ivToken, llNojoomBoxes, nojoomsPoint, progressBarContainer, progressionBar,
          rlRedeemLayout, tvBuyWithNojoom, tvEarn, tvEarnProgressTracker, tvTokenDescription);
    }
    // getResourceName maps the integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
