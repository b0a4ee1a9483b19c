/*
 * Gives typed access to the views of the hala_offers_item layout by inflating it and then looking
 * up each required child by id into final fields. Both inflate overloads end in bind, so every
 * instance wraps a tree that passed its checks, and bind can also be called on a tree inflated
 * elsewhere. The root is a SquareRelativeLayout and is held twice, once as the private root and
 * once as rlCardContainer. A missing child makes bind throw a NullPointerException that names its
 * id, and a view of the wrong type gives a ClassCastException.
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

public final class HalaOffersItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivOffers;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvOfferNumbers;

  @NonNull
  public final OoredooTextView tvTitle;

  private HalaOffersItemBinding(@NonNull SquareRelativeLayout rootView,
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
  public static HalaOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached and the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, so the parent here
    // only supplies layout params. If attachToParent is true while parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.hala_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaOffersItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the view that failed. The lookups
      // run in this order and stop at the first missing view.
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

      // No lookup here: the root itself is the card container. The cast throws ClassCastException
      // if the root is not a SquareRelativeLayout, and only after the two lookups above have
      // passed.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvOfferNumbers;
      OoredooTextView tvOfferNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNumbers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HalaOffersItemBinding((SquareRelativeLayout) rootView, cardView, ivOffers,
          rlCardContainer, tvOfferNumbers, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tvTitle
    // leaves id at R.id.tvTitle, and that id's name is what the exception shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
