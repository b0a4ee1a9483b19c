/*
 * Binds an inflated adapter_valet_pass_card_standard layout, whose root is a MaterialCardView, to
 * typed references for its named views. inflate builds the tree, optionally adds it to a parent,
 * and passes it on to bind. bind checks each child id in a fixed order and stops at the first one
 * that has no view, reporting its resource name in a NullPointerException. The card reference is
 * the root itself rather than a looked-up child, so card and getRoot return the same object. The
 * private constructor is the only place fields are assigned.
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

public final class AdapterValetPassCardStandardBinding implements ViewBinding {
  /**
   * Same object as card; kept private and returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnUseStandard;

  /**
   * Refers to the root view, not a child; no lookup can fail for it.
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

  private AdapterValetPassCardStandardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnUseStandard, @NonNull MaterialCardView card, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLogo, @NonNull TextView tvPassSubtitle, @NonNull TextView tvPassTitle,
      @NonNull TextView tvUsed, @NonNull TextView tvUsedTitle, @NonNull TextView tvValid,
      @NonNull TextView tvValidTitle) {
    this.rootView = rootView;
    this.btnUseStandard = btnUseStandard;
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
  public static AdapterValetPassCardStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card gets no parent-derived layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterValetPassCardStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the MaterialCardView root is returned; parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.adapter_valet_pass_card_standard, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterValetPassCardStandardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if btnUseStandard and tvUsed are both absent only
      // btnUseStandard is reported.
      id = R.id.btnUseStandard;
      TextView btnUseStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnUseStandard == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the card is taken
      // directly from rootView by cast; a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is reassigned before each lookup, so after a break it always names the view that was
      // just missing.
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

      // card and the first argument are the same MaterialCardView, so the constructor stores one
      // object in both rootView and card.
      return new AdapterValetPassCardStandardBinding((MaterialCardView) rootView, btnUseStandard,
          card, ivInfo, ivLogo, tvPassSubtitle, tvPassTitle, tvUsed, tvUsedTitle, tvValid,
          tvValidTitle);
    }
    // Only reached via a break; getResourceName turns id into text such as package:id/tvValidTitle
    // and throws Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
