/*
 * Gives typed access to the web_browser layout: a RelativeLayout root holding a WebView, a
 * progress bar, a LinearLayout toolbar and four image buttons. Both inflate overloads build the
 * layout detached, optionally add it to a parent, and then pass the new root to bind. bind
 * searches the seven ids in a fixed order and returns a binding only if every one is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class WebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton nextIB;

  @NonNull
  public final ImageButton prevIB;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton reloadIB;

  @NonNull
  public final ImageButton shareIB;

  @NonNull
  public final LinearLayout toolBarLL;

  @NonNull
  public final WebView webView1;

  private WebBrowserBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton nextIB,
      @NonNull ImageButton prevIB, @NonNull ProgressBar progressBar,
      @NonNull ImageButton reloadIB, @NonNull ImageButton shareIB,
      @NonNull LinearLayout toolBarLL, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.nextIB = nextIB;
    this.prevIB = prevIB;
    this.progressBar = progressBar;
    this.reloadIB = reloadIB;
    this.shareIB = shareIB;
    this.toolBarLL = toolBarLL;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_browser, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBrowserBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. For example, if nextIB, prevIB and
    // progressBar are found but reloadIB is not, the thrown message names reloadIB, and shareIB,
    // toolBarLL and webView1 are never searched.
    int id;
    missingId: {
      id = R.id.nextIB;
      ImageButton nextIB = ViewBindings.findChildViewById(rootView, id);
      if (nextIB == null) {
        break missingId;
      }

      id = R.id.prevIB;
      ImageButton prevIB = ViewBindings.findChildViewById(rootView, id);
      if (prevIB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadIB;
      ImageButton reloadIB = ViewBindings.findChildViewById(rootView, id);
      if (reloadIB == null) {
        break missingId;
      }

      id = R.id.shareIB;
      ImageButton shareIB = ViewBindings.findChildViewById(rootView, id);
      if (shareIB == null) {
        break missingId;
      }

      id = R.id.toolBarLL;
      LinearLayout toolBarLL = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLL == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException if the supplied root is
      // not a RelativeLayout.
      return new WebBrowserBinding((RelativeLayout) rootView, nextIB, prevIB, progressBar, reloadIB,
          shareIB, toolBarLL, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
