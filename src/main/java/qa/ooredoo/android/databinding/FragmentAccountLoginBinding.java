/*
 * Binds the account login form under a NestedScrollView root: a login button, username and
 * password inputs, and two text views. inflate loads the layout and calls bind, which finds the
 * five children in a fixed order. It throws NullPointerException naming the first ID not found.
 * The binding is built only after every lookup passes, so none of its public fields is null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final OoredooRegularFontTextView tvForgotPassword;

  @NonNull
  public final OoredooRegularFontTextView txtManage;

  private FragmentAccountLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton bLogin, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull OoredooRegularFontTextView tvForgotPassword,
      @NonNull OoredooRegularFontTextView txtManage) {
    this.rootView = rootView;
    this.bLogin = bLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tvForgotPassword = tvForgotPassword;
    this.txtManage = txtManage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and asking for it with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      // etPassword is checked before etUsername. This order, not the order in the layout, decides
      // which ID a failure reports.
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      OoredooRegularFontTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtManage;
      OoredooRegularFontTextView txtManage = ViewBindings.findChildViewById(rootView, id);
      if (txtManage == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, so a root of the wrong type is caught only after all
      // five children are found.
      return new FragmentAccountLoginBinding((NestedScrollView) rootView, bLogin, etPassword,
          etUsername, tvForgotPassword, txtManage);
    }
    // id holds the ID whose lookup returned null, because each lookup sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
