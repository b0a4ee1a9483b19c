/*
 * Binds the congratulation_redeem_layout tree, whose root is a NestedScrollView, to twelve final
 * view fields: buttons, images, text views, a progress bar and its container. The inflate
 * overloads create the tree and pass it to bind, or callers pass an existing tree to bind
 * themselves. bind fetches each child by id in a fixed order and stops at the first that is
 * absent, throwing with that id's resource name. Otherwise it passes all twelve views, plus the
 * cast root, to the private constructor, and the references never change afterwards.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public final class CongratulationRedeemLayoutBinding implements ViewBinding {
  /**
   * Only getRoot exposes it. bind's cast to NestedScrollView throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnRedeem;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final OoredooRegularFontTextView congTxt;

  @NonNull
  public final AppCompatImageView congratsBg;

  @NonNull
  public final AppCompatImageView ivEarnTracker;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RoundCornerProgressBar progressionBar;

  @NonNull
  public final OoredooRegularFontTextView rewardsText;

  @NonNull
  public final OoredooRegularFontTextView tvEarnProgressTracker;

  @NonNull
  public final OoredooRegularFontTextView txtUserAttempts;

  @NonNull
  public final OoredooRegularFontTextView unlockTxt;

  /**
   * Only bind calls this, after checking each argument for null, so every public field refers to a
   * live view in the tree.
   */
  private CongratulationRedeemLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnRedeem, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeImg, @NonNull OoredooRegularFontTextView congTxt,
      @NonNull AppCompatImageView congratsBg, @NonNull AppCompatImageView ivEarnTracker,
      @NonNull RelativeLayout progressBarContainer, @NonNull RoundCornerProgressBar progressionBar,
      @NonNull OoredooRegularFontTextView rewardsText,
      @NonNull OoredooRegularFontTextView tvEarnProgressTracker,
      @NonNull OoredooRegularFontTextView txtUserAttempts,
      @NonNull OoredooRegularFontTextView unlockTxt) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.cardView = cardView;
    this.closeImg = closeImg;
    this.congTxt = congTxt;
    this.congratsBg = congratsBg;
    this.ivEarnTracker = ivEarnTracker;
    this.progressBarContainer = progressBarContainer;
    this.progressionBar = progressionBar;
    this.rewardsText = rewardsText;
    this.tvEarnProgressTracker = tvEarnProgressTracker;
    this.txtUserAttempts = txtUserAttempts;
    this.unlockTxt = unlockTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationRedeemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationRedeemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, since attachToRoot is false.
    // Attaching happens through addView, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.congratulation_redeem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationRedeemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if
    // btnRedeem and card_view are found but close_img is absent, the exception names close_img,
    // and the nine later ids are not checked.
    missingId: {
      id = R.id.btnRedeem;
      // findChildViewById is generic, so assigning its result to OoredooButton inserts a cast. A
      // view with this id but a different class throws ClassCastException here instead of breaking
      // out.
      OoredooButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.cong_txt;
      OoredooRegularFontTextView congTxt = ViewBindings.findChildViewById(rootView, id);
      if (congTxt == null) {
        break missingId;
      }

      id = R.id.congratsBg;
      AppCompatImageView congratsBg = ViewBindings.findChildViewById(rootView, id);
      if (congratsBg == null) {
        break missingId;
      }

      id = R.id.ivEarnTracker;
      AppCompatImageView ivEarnTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnTracker == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressionBar;
      // The same implicit cast applies: the view with id progressionBar must be a
      // RoundCornerProgressBar or a subclass of it.
      RoundCornerProgressBar progressionBar = ViewBindings.findChildViewById(rootView, id);
      if (progressionBar == null) {
        break missingId;
      }

      id = R.id.rewards_text;
      OoredooRegularFontTextView rewardsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsText == null) {
        break missingId;
      }

      id = R.id.tvEarnProgressTracker;
      OoredooRegularFontTextView tvEarnProgressTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnProgressTracker == null) {
        break missingId;
      }

      id = R.id.txtUserAttempts;
      OoredooRegularFontTextView txtUserAttempts = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAttempts == null) {
        break missingId;
      }

      id = R.id.unlockTxt;
      OoredooRegularFontTextView unlockTxt = ViewBindings.findChildViewById(rootView, id);
      if (unlockTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded. The cast of rootView is the last
      // check that can fail.
      return new CongratulationRedeemLayoutBinding((NestedScrollView) rootView, btnRedeem, cardView,
          closeImg, congTxt, congratsBg, ivEarnTracker, progressBarContainer, progressionBar,
          rewardsText, tvEarnProgressTracker, txtUserAttempts, unlockTxt);
    }
    // The missing id's name is resolved through the root's resources, so the message shows a
    // readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
