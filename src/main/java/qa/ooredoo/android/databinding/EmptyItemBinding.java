/*
 * Binds a layout with no required child views. bind only checks the root for null and casts it to
 * LinearLayout, so getRoot is the only access this binding offers.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class EmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs no child lookups here, so the only failures possible are a null root or a root
    // that is not a LinearLayout.
    return bind(root);
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null argument at run time, so this check throws with
    // the parameter name rather than later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a LinearLayout fails this cast with ClassCastException.
    return new EmptyItemBinding((LinearLayout) rootView);
  }
}
