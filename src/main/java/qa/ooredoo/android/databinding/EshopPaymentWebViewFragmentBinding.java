/*
 * Binds the eshop_payment_web_view_fragment layout to typed fields. inflate builds the view tree,
 * optionally attaches it to a parent, then hands it to bind, which finds the WebView and wraps the
 * root. The root ConstraintLayout is held twice, as rootView and as scrollTxtDescription, and both
 * refer to the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopPaymentWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView eShopWebView;

  @NonNull
  public final ConstraintLayout scrollTxtDescription;

  private EshopPaymentWebViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView eShopWebView, @NonNull ConstraintLayout scrollTxtDescription) {
    this.rootView = rootView;
    this.eShopWebView = eShopWebView;
    this.scrollTxtDescription = scrollTxtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopPaymentWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPaymentWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout params for the root; attaching happens
    // separately so that bind always receives the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eshop_payment_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopPaymentWebViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eShopWebView;
      WebView eShopWebView = ViewBindings.findChildViewById(rootView, id);
      if (eShopWebView == null) {
        break missingId;
      }

      // This is the root itself, cast rather than searched for, so no child lookup can fail here.
      ConstraintLayout scrollTxtDescription = (ConstraintLayout) rootView;

      return new EshopPaymentWebViewFragmentBinding((ConstraintLayout) rootView, eShopWebView,
          scrollTxtDescription);
    }
    // getResourceName turns the failing id into its package:type/name form, so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
