/*
 * Holds typed references to the views of the promotion layout, whose root is a LinearLayout with
 * one required image child. Both inflate overloads end in bind, which looks the image up by id and
 * either builds the holder or throws naming the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPromotion;

  /**
   * Private, so instances come only from bind, and every held view has already been found
   * non-null.
   */
  private PromotionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPromotion) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater can use parent for layout parameters without
    // adding the view to it. Attaching happens separately below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivPromotion;
      AppCompatImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      return new PromotionBinding((LinearLayout) rootView, ivPromotion);
    }
    // getResourceName turns the int id into its full resource name, so the exception message shows
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
