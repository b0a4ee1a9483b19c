/*
 * Binds the esims_logout_fragment layout: a RelativeLayout root with a login button, a logo image
 * and a product name text view. inflate creates the tree and passes it to bind. bind resolves the
 * three views in order and throws a NullPointerException naming the first missing ID. Otherwise it
 * returns an instance whose fields are all non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimsLogoutFragmentBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnLogin;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final OoredooRegularFontTextView productName;

  /**
   * The constructor is private, so instances exist only through bind after all three lookups
   * succeed.
   */
  private EsimsLogoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnLogin, @NonNull AppCompatImageView ivLogo,
      @NonNull OoredooRegularFontTextView productName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivLogo = ivLogo;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimsLogoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because it is dereferenced before binding.
   */
  @NonNull
  public static EsimsLogoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attachment happens through
    // the explicit addView.
    View root = inflater.inflate(R.layout.esims_logout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with btnLogin, ivLogo and productName among its descendants.
   * Otherwise it throws at the missing-view step or at the cast.
   */
  @NonNull
  public static EsimsLogoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the missing view's ID behind. If btnLogin
    // is found but ivLogo is not, the message names ivLogo and productName is never looked up.
    missingId: {
      id = R.id.btnLogin;
      OoredooButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooRegularFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new EsimsLogoutFragmentBinding((RelativeLayout) rootView, btnLogin, ivLogo,
          productName);
    }
    // Runs only on a break and gives the exception a readable resource name instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
