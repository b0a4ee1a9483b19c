/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; with no child fields, bind
 * just checks for null and casts.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class EshopFilterPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EshopFilterPriceLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so the root itself comes back; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eshop_filter_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterPriceLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-ID lookups used elsewhere, so a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new EshopFilterPriceLayoutBinding((ConstraintLayout) rootView);
  }
}
