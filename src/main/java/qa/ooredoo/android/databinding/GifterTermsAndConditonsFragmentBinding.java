/*
 * Binds the gifter_terms_and_conditons_fragment layout: a close image, a NestedScrollView and a
 * WebView beneath a LinearLayout root. inflate creates the tree and calls bind. bind finds the
 * three children by id and returns them in one holder, or throws naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class GifterTermsAndConditonsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * No settings or content are applied here; the binding only hands out the reference.
   */
  @NonNull
  public final WebView termsWebView;

  private GifterTermsAndConditonsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull NestedScrollView nestedScrollView,
      @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterTermsAndConditonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterTermsAndConditonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by addView afterwards, so parent only supplies
    // layout parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.gifter_terms_and_conditons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterTermsAndConditonsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup uses the layout id iv_close while the field is named ivClose, so renaming the
      // id in the layout means changing this line too.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      return new GifterTermsAndConditonsFragmentBinding((LinearLayout) rootView, ivClose,
          nestedScrollView, termsWebView);
    }
    // With ivClose found but nestedScrollView absent, id is R.id.nestedScrollView at this point
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
