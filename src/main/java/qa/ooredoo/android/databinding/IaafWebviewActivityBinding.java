/*
 * Gives typed access only to the webview activity layout's LinearLayout root. No child views are
 * bound by id, so bind makes no lookups: it checks the root for null and casts it.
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

public final class IaafWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IaafWebviewActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iaaf_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafWebviewActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test before the cast. A root of any type
    // other than LinearLayout fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IaafWebviewActivityBinding((LinearLayout) rootView);
  }
}
