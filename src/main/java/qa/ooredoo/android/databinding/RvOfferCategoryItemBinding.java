/*
 * Holds typed references to the views of the rv_offer_category_item layout, so callers avoid
 * repeated id lookups. The three-argument inflate builds the view tree and passes its root to
 * bind. bind resolves each required child by id and either returns a filled binding or throws,
 * naming the first id it could not find. The root view also serves as rlCardContainer, so getRoot
 * and that field return the same object.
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

public final class RvOfferCategoryItemBinding implements ViewBinding {
  @NonNull
  private final OoredooSquareConstraintLayout rootView;

  @NonNull
  public final OoredooSquareConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooSquareConstraintLayout rlCardContainer;

  @NonNull
  public final OoredooFontTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field stays non-null
   * for the life of the binding.
   */
  private RvOfferCategoryItemBinding(@NonNull OoredooSquareConstraintLayout rootView,
      @NonNull OoredooSquareConstraintLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooSquareConstraintLayout rlCardContainer,
      @NonNull OoredooFontTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.rlCardContainer = rlCardContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OoredooSquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOfferCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOfferCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. Attaching stays false here
    // because attaching would make inflate return the parent instead of the item root, and bind
    // needs the item root.
    View root = inflater.inflate(R.layout.rv_offer_category_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOfferCategoryItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      // findChildViewById searches the root's descendants, not the root itself, so the container
      // that is the root is taken by a cast instead. It cannot trip the missing-id check, but a
      // root of another type throws ClassCastException.
      OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

      id = R.id.tvTitle;
      OoredooFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvOfferCategoryItemBinding((OoredooSquareConstraintLayout) rootView, cardView,
          ivIcon, rlCardContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
