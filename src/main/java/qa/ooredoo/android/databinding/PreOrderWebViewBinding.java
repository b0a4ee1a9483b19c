package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PreOrderWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView txtHeader;

  @NonNull
  public final WebView webView1;

  private PreOrderWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooRegularFontTextView txtHeader,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.txtHeader = txtHeader;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreOrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root even when it is not attached; with a null
    // parent, the root's layout attributes that need a parent are not applied.
    View root = inflater.inflate(R.layout.pre_order_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreOrderWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, then txtHeader, then webView1, so if both the header and the WebView
    // are missing, the exception names txtHeader.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      OoredooRegularFontTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException rather than with the missing-ID message.
      return new PreOrderWebViewBinding((LinearLayout) rootView, ivClose, txtHeader, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
