/*
 * Gives typed access to the home_promotion_layout view tree, whose LinearLayout root holds one
 * required RoundedImageView. Callers either inflate a new tree or bind an existing one. bind fails
 * with an exception naming the image's id when that view is not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import qa.ooredoo.android.R;

public final class HomePromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPromotionHomeImage;

  private HomePromotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPromotionHomeImage) {
    this.rootView = rootView;
    this.ivPromotionHomeImage = ivPromotionHomeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own LinearLayout and not
    // parent.
    View root = inflater.inflate(R.layout.home_promotion_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromotionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.ivPromotionHomeImage;
      RoundedImageView ivPromotionHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionHomeImage == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new HomePromotionLayoutBinding((LinearLayout) rootView, ivPromotionHomeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
