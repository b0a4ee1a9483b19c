/*
 * Binds item_nojoom_offer, a ConstraintLayout root with a single offer image. It works like the
 * grid-offer binding: inflate creates the view, and bind looks up the one child and builds the
 * instance or throws.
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

public final class ItemNojoomOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNojoomOffer;

  /**
   * Private; instances are built only by bind after the child lookup has succeeded.
   */
  private ItemNojoomOfferBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNojoomOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNojoomOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_nojoom_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNojoomOfferBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      // This uses the same ID name as the grid-offer layout but searches inside the
      // item_nojoom_offer root passed in.
      id = R.id.ivNojoomOffer;
      ImageView ivNojoomOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivNojoomOffer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ItemNojoomOfferBinding((ConstraintLayout) rootView, ivNojoomOffer);
    }
    // Only one ID can be missing here, so the message always names ivNojoomOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
