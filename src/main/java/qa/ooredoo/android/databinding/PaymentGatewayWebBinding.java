/*
 * Wraps the payment_gateway_web layout. It inflates a root view or accepts an existing one, finds
 * the back image, web view and title text by id, and exposes them as final fields so callers never
 * repeat the lookups. Both inflate overloads end in bind, which either returns an instance with
 * every field set or throws. The root itself is used as scrollTxtDescription, so that field and
 * getRoot return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class PaymentGatewayWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout scrollTxtDescription;

  @NonNull
  public final WebView topupWV;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private PaymentGatewayWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout scrollTxtDescription, @NonNull WebView topupWV,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.scrollTxtDescription = scrollTxtDescription;
    this.topupWV = topupWV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGatewayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGatewayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still sizes the view against the parent's layout params
    // without adding it. The view is added by hand only when the flag is true, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_gateway_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGatewayWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a break leaves this labeled block, id
    // therefore names the first view that was not found, and the lookups run in field order.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      ConstraintLayout scrollTxtDescription = (ConstraintLayout) rootView;

      id = R.id.topupWV;
      WebView topupWV = ViewBindings.findChildViewById(rootView, id);
      if (topupWV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaymentGatewayWebBinding((ConstraintLayout) rootView, imgBack,
          scrollTxtDescription, topupWV, tvTitle);
    }
    // For example, a layout without tvTitle reaches here with id equal to R.id.tvTitle, and the
    // message ends with its resource name, id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
