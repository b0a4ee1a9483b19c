/*
 * Binds the rv_nojoom_item_partners cell, rooted at a square relative layout, to typed fields for
 * an inner relative layout, two image views, two text views and the root under the name
 * rlCardContainer. Its fields and lookup order match RvNojoomItemBinding, and only the inflated
 * layout differs. Both inflate overloads funnel into bind, which either returns with every field
 * set or throws naming the missing id.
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

public final class RvNojoomItemPartnersBinding implements ViewBinding {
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
   * Holds the root again, so rlCardContainer and getRoot return the same view.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  private RvNojoomItemPartnersBinding(@NonNull SquareRelativeLayout rootView,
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
  public static RvNojoomItemPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the cell comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNojoomItemPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the cell root as the returned view; attaching during inflation
    // would return the parent, and bind would then fail.
    View root = inflater.inflate(R.layout.rv_nojoom_item_partners, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNojoomItemPartnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up the child with id card_view, which backs the cardView field.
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
      // Fifth and last child lookup; passing it means every id-based child was found.
      OoredooRegularFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // The container is not a child but the root, so it comes from a cast and is never reported
      // as missing.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      // A root of a type other than SquareRelativeLayout throws ClassCastException at these casts.
      return new RvNojoomItemPartnersBinding((SquareRelativeLayout) rootView, cardView, ivIcon,
          ivPromotion, promoTV, remainVoiceTitleTV, rlCardContainer);
    }
    // Turns the failed int id into a resource name for the message; for example, a missing
    // ivPromotion stops at the third check and is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
