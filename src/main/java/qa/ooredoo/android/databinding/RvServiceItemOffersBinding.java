/*
 * Binds the views of the rv_service_item_offers layout to typed final fields: a card, an image
 * view, and two text views. inflate creates the layout and hands the root to bind. bind resolves
 * each child id in turn and throws, naming the first one not found. The root is cast to
 * SquareRelativeLayout and kept as both rootView and rlCardContainer.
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
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemOffersBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivOffers;

  /**
   * Same object as rootView. Both come from one cast of the root in bind.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvOfferNumbers;

  @NonNull
  public final OoredooTextView tvTitle;

  private RvServiceItemOffersBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivOffers,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull OoredooTextView tvOfferNumbers,
      @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivOffers = ivOffers;
    this.rlCardContainer = rlCardContainer;
    this.tvOfferNumbers = tvOfferNumbers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below with addView. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_service_item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemOffersBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null result and skip to the throw, so later ids are not searched.
    // If ivOffers and tvTitle are both absent, only ivOffers is named.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivOffers;
      AppCompatImageView ivOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivOffers == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. A root of another type throws ClassCastException,
      // not the missing-view exception.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvOfferNumbers;
      OoredooTextView tvOfferNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNumbers == null) {
        break missingId;
      }

      // tvTitle is the last child checked. When it is found, every required view is present and
      // the binding is built.
      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvServiceItemOffersBinding((SquareRelativeLayout) rootView, cardView, ivOffers,
          rlCardContainer, tvOfferNumbers, tvTitle);
    }
    // id is left at the failed lookup. Its resource name, in package:type/entry form, completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
