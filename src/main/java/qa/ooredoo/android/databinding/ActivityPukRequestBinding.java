/*
 * Wraps a layout that is inflated straight into a caller's parent, so that parent serves as the
 * root returned by getRoot. No child views are looked up or stored.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class ActivityPukRequestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPukRequestBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPukRequestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a newly created root.
    inflater.inflate(R.layout.activity_puk_request, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityPukRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPukRequestBinding(rootView);
  }
}
