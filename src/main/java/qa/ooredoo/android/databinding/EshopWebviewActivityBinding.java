/*
 * Binds the eshop_webview_activity layout, a LinearLayout root with one required FrameLayout
 * child. inflate builds the tree and passes it to bind, which checks for that child and wraps both
 * views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentEshopWebView;

  private EshopWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentEshopWebView) {
    this.rootView = rootView;
    this.contentEshopWebView = contentEshopWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView makes the attach step explicit; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eshop_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopWebviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is content_eshop_webView while the field is contentEshopWebView, and a
      // missing child is reported under the resource name.
      id = R.id.content_eshop_webView;
      FrameLayout contentEshopWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentEshopWebView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new EshopWebviewActivityBinding((LinearLayout) rootView, contentEshopWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
