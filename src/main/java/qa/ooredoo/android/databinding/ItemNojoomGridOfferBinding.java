/*
 * Binds item_nojoom_grid_offer, a ConstraintLayout root holding one image view for an offer.
 * Inflation hands the root to bind, which finds that single child and either returns the binding
 * or throws, naming the child's ID.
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

import qa.ooredoo.android.R;

public final class ItemNojoomGridOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNojoomOffer;

  /**
   * Private; bind is the only caller and passes a child it has already checked for null.
   */
  private ItemNojoomGridOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNojoomOffer) {
    this.rootView = rootView;
    this.ivNojoomOffer = ivNojoomOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNojoomGridOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNojoomGridOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_nojoom_grid_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNojoomGridOfferBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      // With one lookup, id is always ivNojoomOffer when the break is taken, so any failure names
      // that resource.
      id = R.id.ivNojoomOffer;
      ImageView ivNojoomOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivNojoomOffer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemNojoomGridOfferBinding((ConstraintLayout) rootView, ivNojoomOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
