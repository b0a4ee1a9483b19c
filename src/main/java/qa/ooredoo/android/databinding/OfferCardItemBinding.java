/*
 * Holds typed, non-null handles to the views of the offer card layout, whose root is a CardView.
 * inflate builds the layout and passes its root to bind. bind looks up six child views by id,
 * reuses the root itself as cardviewMainLayout, and builds the instance only when every lookup
 * succeeds.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class OfferCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cardBgImage;

  /**
   * Same object as rootView: bind fills it from the root rather than by finding a child by id.
   */
  @NonNull
  public final CardView cardviewMainLayout;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final OoredooRegularFontTextView tvBottomDesc;

  @NonNull
  public final TextView tvOfferDescription;

  private OfferCardItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView cardBgImage,
      @NonNull CardView cardviewMainLayout, @NonNull AppCompatImageView ivCircle,
      @NonNull AppCompatImageView ivTick, @NonNull RelativeLayout rlMain,
      @NonNull OoredooRegularFontTextView tvBottomDesc, @NonNull TextView tvOfferDescription) {
    this.rootView = rootView;
    this.cardBgImage = cardBgImage;
    this.cardviewMainLayout = cardviewMainLayout;
    this.ivCircle = ivCircle;
    this.ivTick = ivTick;
    this.rlMain = rlMain;
    this.tvBottomDesc = tvBottomDesc;
    this.tvOfferDescription = tvOfferDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params here; attaching happens by hand
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.offer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // A null lookup leaves this block with id naming that view, so the first missing one in the
    // order below is the one reported.
    missingId: {
      id = R.id.cardBgImage;
      AppCompatImageView cardBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBgImage == null) {
        break missingId;
      }

      // No lookup and no null check here: the card root fills this field, and the cast throws
      // ClassCastException if the root is not a CardView.
      CardView cardviewMainLayout = (CardView) rootView;

      id = R.id.iv_circle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      OoredooRegularFontTextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferDescription;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      // The first and third arguments are the same root view, cast twice.
      return new OfferCardItemBinding((CardView) rootView, cardBgImage, cardviewMainLayout, ivCircle,
          ivTick, rlMain, tvBottomDesc, tvOfferDescription);
    }
    // Example: if cardBgImage and iv_circle are found but ivTick is not, id holds R.id.ivTick and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
