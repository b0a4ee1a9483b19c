/*
 * Binds OoredooAppsFragment's rvOoredooApps field to the RecyclerView with that id, and nulls it
 * on unbind.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class OoredooAppsFragment_ViewBinding implements Unbinder {
  private OoredooAppsFragment target;

  public OoredooAppsFragment_ViewBinding(OoredooAppsFragment target, View source) {
    this.target = target;

    target.rvOoredooApps = Utils.findRequiredViewAsType(source, R.id.rvOoredooApps, "field 'rvOoredooApps'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OoredooAppsFragment target = this.target;
    // Once target is null, any later unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOoredooApps = null;
  }
}
