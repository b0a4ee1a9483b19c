/*
 * Binds the activity_bien_connect layout, a LinearLayout root holding one BridgeWebView, so a
 * screen reaches that web view as a typed field. Both inflate overloads inflate and pass the root
 * to bind, which looks up the web view by id and throws if it is not present.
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
import qa.ooredoo.android.R;

public final class ActivityBienConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  private ActivityBienConnectBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBienConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBienConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bien_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBienConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.webView;
      // findChildViewById returns the view typed as BridgeWebView; a view with this id of another
      // type would fail when the result is assigned.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      // On a miss, the break jumps to the throw, which names the id's resource.
      if (webView == null) {
        break missingId;
      }

      return new ActivityBienConnectBinding((LinearLayout) rootView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
