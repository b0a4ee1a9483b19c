/*
 * Holds typed references to the login screen's views: a RelativeLayout root plus eight required
 * children, made up of one button, two edit texts, one LinearLayout and four text views. Callers
 * either let inflate expand the layout resource or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up every child by id and only then calls the private constructor,
 * so an instance exists only once all eight views were found. The fields are final and set once,
 * so a binding keeps pointing at the views of the hierarchy it was built from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopFragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton bAccountLogin;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etUsername;

  @NonNull
  public final LinearLayout guestView;

  @NonNull
  public final OoredooBoldFontTextView tvContinueAsGust;

  @NonNull
  public final OoredooRegularFontTextView tvForgotPassword;

  @NonNull
  public final OoredooRegularFontTextView tvLanguage;

  @NonNull
  public final OoredooRegularFontTextView tvRegister;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * null-checked there.
   */
  private EshopFragmentLoginAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton bAccountLogin, @NonNull OoredooEditText etPassword,
      @NonNull OoredooEditText etUsername, @NonNull LinearLayout guestView,
      @NonNull OoredooBoldFontTextView tvContinueAsGust,
      @NonNull OoredooRegularFontTextView tvForgotPassword,
      @NonNull OoredooRegularFontTextView tvLanguage,
      @NonNull OoredooRegularFontTextView tvRegister) {
    this.rootView = rootView;
    this.bAccountLogin = bAccountLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.guestView = guestView;
    this.tvContinueAsGust = tvContinueAsGust;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLanguage = tvLanguage;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for, so the layout_*
    // attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind must receive the layout root. The parent is still
    // passed so the root gets LayoutParams that fit it.
    View root = inflater.inflate(R.layout.eshop_fragment_login_account, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentLoginAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view that was not found.
    int id;
    // Each lookup breaks out of this block on the first null and skips the rest. For example, if
    // etUsername is absent, bAccountLogin and etPassword are found first, id is left at
    // R.id.etUsername, and the exception names that view.
    missingId: {
      id = R.id.bAccountLogin;
      OoredooButton bAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (bAccountLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      OoredooEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      OoredooEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.guestView;
      LinearLayout guestView = ViewBindings.findChildViewById(rootView, id);
      if (guestView == null) {
        break missingId;
      }

      id = R.id.tvContinueAsGust;
      OoredooBoldFontTextView tvContinueAsGust = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsGust == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      OoredooRegularFontTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      OoredooRegularFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      OoredooRegularFontTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new EshopFragmentLoginAccountBinding((RelativeLayout) rootView, bAccountLogin,
          etPassword, etUsername, guestView, tvContinueAsGust, tvForgotPassword, tvLanguage,
          tvRegister);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
