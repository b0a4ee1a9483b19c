/*
 * Extends the parent binding so it also looks up the guest container view, which may be missing,
 * and clears it before the parent's own unbind runs.
 */
package qa.ooredoo.android.facelift.ooredooevents;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.logins.LoginAccountFragment_ViewBinding;

public class NojoomUserLoginFragment_ViewBinding extends LoginAccountFragment_ViewBinding {
  private NojoomUserLoginFragment target;

  public NojoomUserLoginFragment_ViewBinding(NojoomUserLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType gives null instead of throwing when the layout has no guestView, so
    // code that reads llguestView must handle null.
    target.llguestView = Utils.findOptionalViewAsType(source, R.id.guestView, "field 'llguestView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NojoomUserLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llguestView = null;

    // The subclass field is cleared first and the parent's bindings last. This is the reverse of
    // the constructor, where super runs first.
    super.unbind();
  }
}
