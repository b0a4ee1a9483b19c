/*
 * Gives typed access to the no-offers layout, a ConstraintLayout root holding one image and one
 * text view. Both inflate methods end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and either returns the binding or
 * throws, naming the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class LayoutNoOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoOffers;

  @NonNull
  public final OoredooTextView tvNoOffers;

  private LayoutNoOffersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoOffers,
      @NonNull OoredooTextView tvNoOffers) {
    this.rootView = rootView;
    this.ivNoOffers = ivNoOffers;
    this.tvNoOffers = tvNoOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root and not the
    // parent. The parent still supplies the root's layout params, and the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.layout_no_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoOffersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNoOffers;
      ImageView ivNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOffers == null) {
        break missingId;
      }

      id = R.id.tvNoOffers;
      OoredooTextView tvNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffers == null) {
        break missingId;
      }

      return new LayoutNoOffersBinding((ConstraintLayout) rootView, ivNoOffers, tvNoOffers);
    }
    // If ivNoOffers is found but tvNoOffers is not, id still holds R.id.tvNoOffers here, so the
    // message ends in the form <package>:id/tvNoOffers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
