/*
 * Binds the one RecyclerView that FibreHomePlansFragment uses for its plan list, and unbind nulls
 * it again.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class FibreHomePlansFragment_ViewBinding implements Unbinder {
  private FibreHomePlansFragment target;

  @UiThread
  public FibreHomePlansFragment_ViewBinding(FibreHomePlansFragment target, View source) {
    this.target = target;

    // This lookup is required. If the layout has no listFibrePacks id, construction stops with
    // IllegalStateException.
    target.listFibrePacks = Utils.findRequiredViewAsType(source, R.id.listFibrePacks, "field 'listFibrePacks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FibreHomePlansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.listFibrePacks = null;
  }
}
