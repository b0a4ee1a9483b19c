/*
 * Wraps the service_unit_item layout, whose root is a SquareRelativeLayout. No child views are
 * bound to fields, so getRoot is the only view it exposes.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class ServiceUnitItemBinding implements ViewBinding {
  private final SquareRelativeLayout rootView;

  private ServiceUnitItemBinding(SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  public static ServiceUnitItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceUnitItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceUnitItemBinding bind(View rootView) {
    // With no lookups there is no missing id to name, so a null root is reported directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ServiceUnitItemBinding((SquareRelativeLayout) rootView);
  }
}
