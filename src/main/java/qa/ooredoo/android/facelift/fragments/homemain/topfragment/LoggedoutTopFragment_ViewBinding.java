/*
 * Binds the login button of the logged-out top area to the fragment's field and sends its clicks,
 * with debouncing, to the fragment's onLoginClicked; unbind clears the field and the listener and
 * throws if it is called a second time.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class LoggedoutTopFragment_ViewBinding implements Unbinder {
  private LoggedoutTopFragment target;

  private View bLoginView;

  public LoggedoutTopFragment_ViewBinding(final LoggedoutTopFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bLogin, "field 'bLogin' and method 'onLoginClicked'");
    target.bLogin = Utils.castView(view, R.id.bLogin, "field 'bLogin'", OoredooButton.class);
    bLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoggedoutTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bLogin = null;

    // The separately kept view lets the listener, which holds the fragment, be removed even though
    // the fragment's own field is already null.
    bLoginView.setOnClickListener(null);
    bLoginView = null;
  }
}
