/*
 * Binds the terms and conditions activity's header, web view, close icon, agreement checkbox and
 * agree button, and all five are required. One constructor takes an explicit root view. The other
 * searches the activity window's decor view, so the activity's content must already be in place
 * when it runs.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    // The decor view is the window's top-level view, so ids anywhere in the activity's content are
    // found. Calling this before the content view is set leaves them missing, and the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so swapping, for example, the WebView or CheckBox
    // for another class in the layout makes binding throw, naming the field.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", OoredooRegularFontTextView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.agreeCheckBox, "field 'agreeCheckBox'", CheckBox.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.agreeButton, "field 'agreeButton'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.webView1 = null;
    target.ivClose = null;
    target.agreeCheckBox = null;
    target.agreeButton = null;
  }
}
