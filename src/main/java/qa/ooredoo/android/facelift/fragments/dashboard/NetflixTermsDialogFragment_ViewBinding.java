/*
 * Binds the terms dialog's three text views, the terms text, the link and the OK label, into the
 * fragment's fields, and unbind clears them. No click listeners are set here, so any tap handling
 * on tvOk or tvTermsLink happens in the fragment itself.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NetflixTermsDialogFragment_ViewBinding implements Unbinder {
  private NetflixTermsDialogFragment target;

  public NetflixTermsDialogFragment_ViewBinding(NetflixTermsDialogFragment target, View source) {
    this.target = target;

    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", OoredooRegularFontTextView.class);
    target.tvTermsLink = Utils.findRequiredViewAsType(source, R.id.tvTermsLink, "field 'tvTermsLink'", OoredooRegularFontTextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    NetflixTermsDialogFragment target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTerms = null;
    target.tvTermsLink = null;
    target.tvOk = null;
  }
}
