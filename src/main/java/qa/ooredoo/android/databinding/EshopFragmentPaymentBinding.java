/*
 * Binds the payment layout, a LinearLayout root with one required WebView inside it. inflate
 * expands the layout and delegates to bind. bind finds the WebView by id and either wraps both
 * views in a new instance or throws when the WebView is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopFragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewPayment;

  private EshopFragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewPayment) {
    this.rootView = rootView;
    this.webViewPayment = webViewPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not the parent, is what bind receives.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.eshop_fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always leaves id at R.id.webViewPayment, so the exception
      // can only name this view.
      id = R.id.webViewPayment;
      WebView webViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (webViewPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EshopFragmentPaymentBinding((LinearLayout) rootView, webViewPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
