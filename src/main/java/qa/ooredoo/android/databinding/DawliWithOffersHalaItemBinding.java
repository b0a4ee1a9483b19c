/*
 * Binds the dawli_with_offers_hala_item layout to typed fields. The inflate overloads produce the
 * tree and delegate to bind. bind looks up card_view, ivIcon, remainVoiceTitleTV and tvUnlimited
 * in that order and throws, naming the first absent ID, if any is missing. The
 * OoredooSquareConstraintLayout root is exposed both by getRoot and as rlCardContainer, while
 * cardView is a separate child of the same type.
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

import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class DawliWithOffersHalaItemBinding implements ViewBinding {
  @NonNull
  private final OoredooSquareConstraintLayout rootView;

  /**
   * Found by the ID card_view, unlike rlCardContainer, which is the root.
   */
  @NonNull
  public final OoredooSquareConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooFontTextView remainVoiceTitleTV;

  @NonNull
  public final OoredooSquareConstraintLayout rlCardContainer;

  @NonNull
  public final OoredooFontTextView tvUnlimited;

  private DawliWithOffersHalaItemBinding(@NonNull OoredooSquareConstraintLayout rootView,
      @NonNull OoredooSquareConstraintLayout cardView,
      @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooFontTextView remainVoiceTitleTV,
      @NonNull OoredooSquareConstraintLayout rlCardContainer,
      @NonNull OoredooFontTextView tvUnlimited) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public OoredooSquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DawliWithOffersHalaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawliWithOffersHalaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the detached layout root. A parent supplied here only shapes its layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.dawli_with_offers_hala_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawliWithOffersHalaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failure here reports the XML ID card_view, not the field name cardView.
      id = R.id.card_view;
      OoredooSquareConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // Taken between lookups but involves no search: it is the root, cast, so it can never be
      // reported missing, and id still holds remainVoiceTitleTV's ID at this point.
      OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

      id = R.id.tvUnlimited;
      OoredooFontTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new DawliWithOffersHalaItemBinding((OoredooSquareConstraintLayout) rootView, cardView,
          ivIcon, remainVoiceTitleTV, rlCardContainer, tvUnlimited);
    }
    // For example, a layout lacking tvUnlimited yields a name ending in id/tvUnlimited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
