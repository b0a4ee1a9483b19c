/*
 * Binds the eshop_product_color layout: a LinearLayout root holding one AppCompatImageView,
 * imgColor. Whether the root is created through inflate or passed in directly, it goes through
 * bind. bind returns a binding once imgColor is found; otherwise it throws a NullPointerException
 * whose message carries that id's resource name.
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

public final class EshopProductColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgColor;

  private EshopProductColorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_product_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgColor;
      AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a view of any other type passed to bind fails here with
      // ClassCastException.
      return new EshopProductColorBinding((LinearLayout) rootView, imgColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
