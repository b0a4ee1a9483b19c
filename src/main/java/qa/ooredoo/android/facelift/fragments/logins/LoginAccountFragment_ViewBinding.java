/*
 * Wires LoginAccountFragment's seven view fields from a root view, and connects four clickable
 * views to the login, register, language and forgot-password handlers. Each clickable view is kept
 * in a private field so unbind can detach its listener after the fragment's fields are nulled.
 * tvContinueAsGust is looked up as optional, so layouts without it still bind. Every other lookup
 * is required and throws when the id is absent or the type differs.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class LoginAccountFragment_ViewBinding implements Unbinder {
  private LoginAccountFragment target;

  private View bLoginView;

  private View tvRegisterView;

  private View tvLanguageView;

  private View tvForgotPasswordView;

  /**
   * Views are looked up in a fixed order: both edit texts, then the four clickable views, then the
   * optional label.
   */
  public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", OoredooEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", OoredooEditText.class);
    // The description string names both the field and the handler, so the exception message says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.bAccountLogin, "field 'bLogin' and method 'onLoginClicked'");
    target.bLogin = Utils.castView(view, R.id.bAccountLogin, "field 'bLogin'", OoredooButton.class);
    bLoginView = view;
    // Debounced, so a quick second tap on the login button does not send a second login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onRegisterClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", OoredooRegularFontTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onLanguageClicked'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", OoredooRegularFontTextView.class);
    tvLanguageView = view;
    // Each language click restarts the app, so debouncing also keeps a double tap from toggling
    // the language twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPasswordClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", OoredooRegularFontTextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    // findOptionalViewAsType leaves the field null when the layout has no tvContinueAsGust, so
    // code using it must check for null.
    target.tvContinueAsGust = Utils.findOptionalViewAsType(source, R.id.tvContinueAsGust, "field 'tvContinueAsGust'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAccountFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.bLogin = null;
    target.tvRegister = null;
    target.tvLanguage = null;
    target.tvForgotPassword = null;
    target.tvContinueAsGust = null;

    // Listeners are removed through the saved views, because the fragment's fields were nulled
    // just above.
    bLoginView.setOnClickListener(null);
    bLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
