/*
 * Binds the fragment_eshop_webview layout, whose LinearLayout root holds one required
 * BridgeWebView child. inflate builds the tree and passes its root to bind, which looks the web
 * view up by id and either wraps the root and the web view in a binding or throws with the name of
 * the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import qa.ooredoo.android.R;

public final class FragmentEshopWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView eShopWebView;

  private FragmentEshopWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView eShopWebView) {
    this.rootView = rootView;
    this.eShopWebView = eShopWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEshopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eshop_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view that is missing.
    int id;
    missingId: {
      id = R.id.eShopWebView;
      BridgeWebView eShopWebView = ViewBindings.findChildViewById(rootView, id);
      if (eShopWebView == null) {
        break missingId;
      }

      return new FragmentEshopWebviewBinding((LinearLayout) rootView, eShopWebView);
    }
    // Reached only when the web view lookup returned null; id then names it as
    // package:id/eShopWebView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
