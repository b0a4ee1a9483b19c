/*
 * Gives typed access to a general offers item, whose only looked-up child is a ShapeableImageView.
 * Either inflate overload leads into bind, which returns an instance or throws when that view is
 * absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import qa.ooredoo.android.R;

public final class AdapterGeneralOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgGeneralOffer;

  /**
   * Called only by bind, once the image view is known to exist.
   */
  private AdapterGeneralOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgGeneralOffer) {
    this.rootView = rootView;
    this.imgGeneralOffer = imgGeneralOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGeneralOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's container-dependent layout params are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGeneralOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_general_offers, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGeneralOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // With a single lookup, the only ID the exception can ever name is imgGeneralOffer.
    missingId: {
      id = R.id.imgGeneralOffer;
      ShapeableImageView imgGeneralOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneralOffer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new AdapterGeneralOffersBinding((ConstraintLayout) rootView, imgGeneralOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
