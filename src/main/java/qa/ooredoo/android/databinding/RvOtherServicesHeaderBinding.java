/*
 * Wraps the rv_other_services_header layout; the binding references no child views, so it holds
 * only the root LinearLayout.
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

public final class RvOtherServicesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvOtherServicesHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOtherServicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOtherServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_other_services_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOtherServicesHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the LinearLayout cast below are the only
    // checks; a root of any other type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvOtherServicesHeaderBinding((LinearLayout) rootView);
  }
}
