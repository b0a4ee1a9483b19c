/*
 * Wraps the rv_service_banner_card layout, whose root is a SquareRelativeLayout, without binding
 * any child views. The inflate methods inflate the layout and call bind, which only checks the
 * root for null and casts it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceBannerCardBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  private RvServiceBannerCardBinding(@NonNull SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rv_service_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceBannerCardBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure this method reports as
    // NullPointerException, using the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new RvServiceBannerCardBinding((SquareRelativeLayout) rootView);
  }
}
