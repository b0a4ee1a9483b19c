/*
 * Binds the listing row layout: two images and two constraint containers under a LinearLayout
 * root. inflate builds the tree from the layout resource and always passes through bind. bind
 * finds each of the four children and returns a holder only when all are present. Otherwise it
 * reports the first absent id. Callers that reuse an existing row view can call bind directly.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EntertaimentListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView benefitImg;

  @NonNull
  public final ConstraintLayout clImageView;

  @NonNull
  public final ConstraintLayout clPlusView;

  @NonNull
  public final ImageView plusImage;

  private EntertaimentListingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView benefitImg, @NonNull ConstraintLayout clImageView,
      @NonNull ConstraintLayout clPlusView, @NonNull ImageView plusImage) {
    this.rootView = rootView;
    this.benefitImg = benefitImg;
    this.clImageView = clImageView;
    this.clPlusView = clPlusView;
    this.plusImage = plusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertaimentListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertaimentListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the row's own root. addView then attaches it only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.entertaiment_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertaimentListingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run benefitImg, clImageView, clPlusView, plusImage. A break at clPlusView, for
    // example, leaves id set to R.id.clPlusView, and plusImage is not searched for. Only the first
    // absent view is named, even if more are missing.
    missingId: {
      id = R.id.benefitImg;
      ImageView benefitImg = ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      id = R.id.clImageView;
      ConstraintLayout clImageView = ViewBindings.findChildViewById(rootView, id);
      if (clImageView == null) {
        break missingId;
      }

      id = R.id.clPlusView;
      ConstraintLayout clPlusView = ViewBindings.findChildViewById(rootView, id);
      if (clPlusView == null) {
        break missingId;
      }

      id = R.id.plusImage;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      // Reached only when all four children were found, so none of the public fields is ever null.
      return new EntertaimentListingItemBinding((LinearLayout) rootView, benefitImg, clImageView,
          clPlusView, plusImage);
    }
    // getResourceName gives a package:type/entry string, for example <package>:id/plusImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
