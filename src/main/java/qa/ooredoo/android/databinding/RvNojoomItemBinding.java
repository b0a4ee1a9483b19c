/*
 * Binds the rv_nojoom_item cell, whose root is a square relative layout. It gives typed fields for
 * an inner relative layout, two image views and two text views, plus the root itself under a
 * second name. Inflation detaches the layout and passes its root to bind. bind resolves five
 * children by id in order, takes the container straight from the root, and throws naming the first
 * missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvNojoomItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPromotion;

  @NonNull
  public final OoredooTextView promoTV;

  @NonNull
  public final OoredooRegularFontTextView remainVoiceTitleTV;

  /**
   * Same object as the root returned by getRoot; it is never looked up separately.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  private RvNojoomItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPromotion, @NonNull OoredooTextView promoTV,
      @NonNull OoredooRegularFontTextView remainVoiceTitleTV,
      @NonNull SquareRelativeLayout rlCardContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivPromotion = ivPromotion;
    this.promoTV = promoTV;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNojoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout params on the root are ignored and the cell is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNojoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the returned view is the cell root, not the parent, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.rv_nojoom_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNojoomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id card_view is exposed as the field cardView.
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      AppCompatImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.promoTV;
      OoredooTextView promoTV = ViewBindings.findChildViewById(rootView, id);
      if (promoTV == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooRegularFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by casting the root rather than by a
      // child lookup; this step can never trigger the missing-view error.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      // A root that is not a SquareRelativeLayout fails these casts with ClassCastException.
      return new RvNojoomItemBinding((SquareRelativeLayout) rootView, cardView, ivIcon, ivPromotion,
          promoTV, remainVoiceTitleTV, rlCardContainer);
    }
    // Reached only through a break, with id holding the failed lookup; for a cell lacking promoTV
    // that is the fourth id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
