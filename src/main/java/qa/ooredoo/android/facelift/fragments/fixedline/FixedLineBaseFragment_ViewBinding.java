/*
 * Binds the card image and the new-request and track-request containers of FixedLineBaseFragment,
 * then nulls them in unbind. All three lookups are required, and a missing or mismatched id throws
 * IllegalStateException when the binding is built.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;

public class FixedLineBaseFragment_ViewBinding implements Unbinder {
  private FixedLineBaseFragment target;

  @UiThread
  public FixedLineBaseFragment_ViewBinding(FixedLineBaseFragment target, View source) {
    this.target = target;

    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    // No click listener is attached to either container here, so taps on them do nothing unless
    // the fragment sets its own.
    target.llNewRequest = Utils.findRequiredViewAsType(source, R.id.llNewRequest, "field 'llNewRequest'", OoredooRelativeLayout.class);
    target.llTrackRequest = Utils.findRequiredViewAsType(source, R.id.llTrackRequest, "field 'llTrackRequest'", OoredooRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedLineBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw instead of nulling the fields twice.
    this.target = null;

    target.ivCard = null;
    target.llNewRequest = null;
    target.llTrackRequest = null;
  }
}
