/*
 * Connects LoginMainActivity's layout fields to views found in a source view, which is the
 * window's decor view by default. ButterKnife.bind in onCreate runs this, so every field is set
 * before onCreate reads bottomView. llSMS and llGuest also get debounced click listeners that call
 * onSMSClicked and onGuestClicked. unbind clears the fields and detaches the listeners, and it may
 * run only once.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class LoginMainActivity_ViewBinding implements Unbinder {
  private LoginMainActivity target;

  /**
   * Kept so unbind can still detach the listeners after the activity's fields are nulled.
   */
  private View llSMSView;
  private View llGuestView;

  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the rest of the
    // fields are then never bound.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.tvOrLogin = Utils.findRequiredViewAsType(source, R.id.tvOrLogin, "field 'tvOrLogin'", OoredooRegularFontTextView.class);
    // Views that are both fields and click targets are found once as plain views, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.llSMS, "field 'llSMS' and method 'onSMSClicked'");
    target.llSMS = Utils.castView(view, R.id.llSMS, "field 'llSMS'", LinearLayout.class);
    llSMSView = view;
    // The debounce blocks further clicks until a task posted to the view re-enables them, so a
    // double tap does not toggle the login fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSMSClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llGuest, "field 'llGuest' and method 'onGuestClicked'");
    target.llGuest = Utils.castView(view, R.id.llGuest, "field 'llGuest'", LinearLayout.class);
    llGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.constraintContainer = Utils.findRequiredViewAsType(source, R.id.constraintContainer, "field 'constraintContainer'", ConstraintLayout.class);
    target.txtViaAccount = Utils.findRequiredViewAsType(source, R.id.txtViaAccount, "field 'txtViaAccount'", OoredooRegularFontTextView.class);
    // onCreate hides this view when the "extraFromMyAccount" extra is true, so activity_login_main
    // must contain it.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginMainActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tvOrLogin = null;
    target.llSMS = null;
    target.llGuest = null;
    target.llBottom = null;
    target.constraintContainer = null;
    target.txtViaAccount = null;
    target.bottomView = null;

    // Listeners are detached so the views no longer call back into the activity.
    llSMSView.setOnClickListener(null);
    llSMSView = null;
    llGuestView.setOnClickListener(null);
    llGuestView = null;
  }
}
