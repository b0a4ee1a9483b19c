/*
 * Binds HomeServicesFragment's rvServices field to the RecyclerView with that id, and releases it
 * on unbind.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class HomeServicesFragment_ViewBinding implements Unbinder {
  private HomeServicesFragment target;

  public HomeServicesFragment_ViewBinding(HomeServicesFragment target, View source) {
    this.target = target;

    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeServicesFragment target = this.target;
    // After the first unbind target is null, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
  }
}
