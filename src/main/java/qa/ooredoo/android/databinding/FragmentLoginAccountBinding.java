/*
 * Binds the fragment_login_account layout, a ScrollView root holding a login button, username and
 * password fields, an image and three text views. Callers use either inflate overload, which
 * inflates the layout and calls bind. bind checks the seven child views in declaration order and
 * stops at the first missing one, throwing with its resource name. Views are assigned only in the
 * private constructor, so the fields never change after a binding is returned.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bAccountLogin;

  /**
   * etPassword and etUsername share the type OoredooEditText, so swapping their ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etUsername;

  @NonNull
  public final AppCompatImageView imgLoginAccount;

  @NonNull
  public final OoredooRegularFontTextView tvForgotPassword;

  @NonNull
  public final OoredooRegularFontTextView tvLanguage;

  @NonNull
  public final OoredooRegularFontTextView tvRegister;

  private FragmentLoginAccountBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bAccountLogin, @NonNull OoredooEditText etPassword,
      @NonNull OoredooEditText etUsername, @NonNull AppCompatImageView imgLoginAccount,
      @NonNull OoredooRegularFontTextView tvForgotPassword,
      @NonNull OoredooRegularFontTextView tvLanguage,
      @NonNull OoredooRegularFontTextView tvRegister) {
    this.rootView = rootView;
    this.bAccountLogin = bAccountLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgLoginAccount = imgLoginAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLanguage = tvLanguage;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it; the add happens below only when asked. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.bAccountLogin;
      OoredooButton bAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (bAccountLogin == null) {
        break missingId;
      }

      // Checks run in the order listed, so when several views are missing only the first is
      // reported. For example, if both etPassword and tvRegister are absent, the message names
      // etPassword.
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

      id = R.id.imgLoginAccount;
      AppCompatImageView imgLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginAccount == null) {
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

      // Throws ClassCastException if the layout's root element is not a ScrollView.
      return new FragmentLoginAccountBinding((ScrollView) rootView, bAccountLogin, etPassword,
          etUsername, imgLoginAccount, tvForgotPassword, tvLanguage, tvRegister);
    }
    // getResourceName turns the int id into its full name, package:id/entry; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
