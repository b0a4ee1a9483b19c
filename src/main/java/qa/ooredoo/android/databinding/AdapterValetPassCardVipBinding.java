/*
 * Gives typed references to the named views of an inflated adapter_valet_pass_card_vip layout
 * rooted at a MaterialCardView. The inflate overloads create the view tree and call bind, which
 * resolves each required child by id in a fixed order. bind returns a binding only when every
 * lookup succeeds; the first missing id is reported by resource name in a NullPointerException.
 * card is not a separate child: it is the root view, so card and getRoot refer to one object.
 * Fields are final and assigned only in the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import qa.ooredoo.android.R;

public final class AdapterValetPassCardVipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same MaterialCardView stored in card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnUseVIP;

  /**
   * Holds the root card itself, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPassSubtitle;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedTitle;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvValidTitle;

  private AdapterValetPassCardVipBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnUseVIP, @NonNull MaterialCardView card, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLogo, @NonNull TextView tvPassSubtitle, @NonNull TextView tvPassTitle,
      @NonNull TextView tvUsed, @NonNull TextView tvUsedTitle, @NonNull TextView tvValid,
      @NonNull TextView tvValidTitle) {
    this.rootView = rootView;
    this.btnUseVIP = btnUseVIP;
    this.card = card;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.tvPassSubtitle = tvPassSubtitle;
    this.tvPassTitle = tvPassTitle;
    this.tvUsed = tvUsed;
    this.tvUsedTitle = tvUsedTitle;
    this.tvValid = tvValid;
    this.tvValidTitle = tvValidTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterValetPassCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so parent-derived layout params are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterValetPassCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the card root itself; a non-null parent only supplies the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.adapter_valet_pass_card_vip, parent, false);
    // Attachment happens after inflation, so attachToParent true with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterValetPassCardVipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in this order, and the error names only the first missing one, e.g.
      // btnUseVIP ahead of ivLogo.
      id = R.id.btnUseVIP;
      TextView btnUseVIP = ViewBindings.findChildViewById(rootView, id);
      if (btnUseVIP == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only below the
      // root; a non-MaterialCardView root throws ClassCastException here, before the remaining
      // lookups.
      MaterialCardView card = (MaterialCardView) rootView;

      // Each lookup first resets id, so a later break reports the id that actually failed.
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPassSubtitle;
      TextView tvPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvUsedTitle;
      TextView tvUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTitle == null) {
        break missingId;
      }

      id = R.id.tvValid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvValidTitle;
      TextView tvValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTitle == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as card.
      return new AdapterValetPassCardVipBinding((MaterialCardView) rootView, btnUseVIP, card, ivInfo,
          ivLogo, tvPassSubtitle, tvPassTitle, tvUsed, tvUsedTitle, tvValid, tvValidTitle);
    }
    // Only reached through a break; getResourceName gives text such as package:id/tvUsed and
    // throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
