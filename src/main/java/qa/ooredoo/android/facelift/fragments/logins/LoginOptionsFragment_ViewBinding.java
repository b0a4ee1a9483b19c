/*
 * Connects LoginOptionsFragment's annotated fields and click handlers to its inflated layout. The
 * constructor finds each required view by id, casts it and assigns it to the target's field, then
 * attaches a debouncing click listener that calls the matching method. unbind reverses this. Each
 * clickable view is kept in its own field so unbind can detach its listener.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class LoginOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginOptionsFragment target;

  private View viewTvLanguage;

  private View viewTvContinueAsGust;

  private View viewTvRegister;

  private View viewImgNumber;

  private View viewImgLoginAccount;

  /**
   * findRequiredView throws if the id is absent from source, and the quoted description names the
   * field or method in the message. A layout missing any of these ids therefore fails at bind time
   * rather than on first use.
   */
  public LoginOptionsFragment_ViewBinding(final LoginOptionsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onLanguageClicked'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", OoredooRegularFontTextView.class);
    viewTvLanguage = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinueAsGust, "field 'tvContinueAsGust' and method 'onContinueAsGust'");
    target.tvContinueAsGust = Utils.castView(view, R.id.tvContinueAsGust, "field 'tvContinueAsGust'", OoredooRegularFontTextView.class);
    viewTvContinueAsGust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueAsGust();
      }
    });
    // These three views are bound without click listeners; the fingerprint click listener is set
    // in onViewCreated.
    target.llt_main_touch = Utils.findRequiredViewAsType(source, R.id.llt_main_touch, "field 'llt_main_touch'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", OoredooBoldFontTextView.class);
    target.llt_touch_login = Utils.findRequiredViewAsType(source, R.id.llt_touch_login, "field 'llt_touch_login'", OoredooLinearLayout.class);
    // tvRegister, imgNumber and imgLoginAccount get only click handlers and have no field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onRegisterClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNumber, "method 'onLoginNumber'");
    viewImgNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLoginAccount, "method 'onLoginAccount'");
    viewImgLoginAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginAccount();
      }
    });
  }

  @Override
  public void unbind() {
    LoginOptionsFragment target = this.target;
    // A second call throws, so unbind must run exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected after the fragment's view is destroyed while
    // the fragment itself lives on.
    target.tvLanguage = null;
    target.tvContinueAsGust = null;
    target.llt_main_touch = null;
    target.tvLogin = null;
    target.llt_touch_login = null;

    // Removing the listeners drops the views' references back to the target.
    viewTvLanguage.setOnClickListener(null);
    viewTvLanguage = null;
    viewTvContinueAsGust.setOnClickListener(null);
    viewTvContinueAsGust = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewImgNumber.setOnClickListener(null);
    viewImgNumber = null;
    viewImgLoginAccount.setOnClickListener(null);
    viewImgLoginAccount = null;
  }
}
