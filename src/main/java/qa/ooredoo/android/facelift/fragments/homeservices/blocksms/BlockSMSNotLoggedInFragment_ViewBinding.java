/*
 * Connects BlockSMSNotLoggedInFragment to its layout. Two OoredooButton views get debounced click
 * listeners that forward to onLoginBtnClicked and onRegisterBtnClicked, and a CardView is bound as
 * llContainer. unbind nulls the three fields, then detaches both listeners through the views kept
 * here.
 */
package qa.ooredoo.android.facelift.fragments.homeservices.blocksms;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class BlockSMSNotLoggedInFragment_ViewBinding implements Unbinder {
  private BlockSMSNotLoggedInFragment target;

  /**
   * Holds the login view apart from target.loginBtn, so its listener can still be removed after
   * that field is nulled.
   */
  private View loginBtnView;

  private View registerBtnView;

  public BlockSMSNotLoggedInFragment_ViewBinding(final BlockSMSNotLoggedInFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onLoginBtnClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", OoredooButton.class);
    loginBtnView = view;
    // The listener captures the final target, so taps reach the fragment only until unbind removes
    // it. Rapid repeat taps are filtered by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'onRegisterBtnClicked'");
    target.registerBtn = Utils.castView(view, R.id.registerBtn, "field 'registerBtn'", OoredooButton.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterBtnClicked();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    BlockSMSNotLoggedInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.registerBtn = null;
    target.llContainer = null;

    // Clearing the listeners drops the anonymous classes that reference target, so the views no
    // longer keep the fragment reachable.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
