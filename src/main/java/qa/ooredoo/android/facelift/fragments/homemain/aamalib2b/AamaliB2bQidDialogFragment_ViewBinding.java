/*
 * Binds the two views of an AamaliB2bQidDialogFragment layout, a button and a text view, into the
 * fragment's fields by resource id, with no click handlers attached here. The constructor throws
 * if either view is missing or of another type. unbind clears both fields and throws if it is
 * called a second time.
 */
package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class AamaliB2bQidDialogFragment_ViewBinding implements Unbinder {
  private AamaliB2bQidDialogFragment target;

  public AamaliB2bQidDialogFragment_ViewBinding(AamaliB2bQidDialogFragment target, View source) {
    this.target = target;

    target.bLinkQid = Utils.findRequiredViewAsType(source, R.id.bLinkQid, "field 'bLinkQid'", OoredooButton.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    AamaliB2bQidDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bLinkQid = null;
    target.tvSkip = null;
  }
}
