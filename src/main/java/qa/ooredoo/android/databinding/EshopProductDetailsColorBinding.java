/*
 * Binds the color layout, a LinearLayout root with three required children: circleBg, colorName
 * and imgColor. bind searches the root's descendants for each one and stops at the first that is
 * absent, throwing with its resource name. Otherwise it wraps all three with the root in a holder
 * of final fields, which both inflate overloads return.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopProductDetailsColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleBg;

  @NonNull
  public final OoredooRegularFontTextView colorName;

  @NonNull
  public final AppCompatImageView imgColor;

  private EshopProductDetailsColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleBg, @NonNull OoredooRegularFontTextView colorName,
      @NonNull AppCompatImageView imgColor) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.colorName = colorName;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_product_details_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleBg;
      LinearLayout circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.colorName;
      OoredooRegularFontTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.imgColor;
      // Searched last. For example, if colorName is missing, the block breaks at colorName and
      // imgColor is never looked up.
      AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new EshopProductDetailsColorBinding((LinearLayout) rootView, circleBg, colorName,
          imgColor);
    }
    // A NullPointerException is thrown, with its message built from the resource name held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
