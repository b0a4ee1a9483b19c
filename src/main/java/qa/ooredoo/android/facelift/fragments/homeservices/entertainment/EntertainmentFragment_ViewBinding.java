/*
 * Binds the RecyclerView with id rvEntertainment from a given root view into an
 * EntertainmentFragment's field, and clears that field on unbind.
 */
package qa.ooredoo.android.facelift.fragments.homeservices.entertainment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EntertainmentFragment_ViewBinding implements Unbinder {
  private EntertainmentFragment target;

  public EntertainmentFragment_ViewBinding(EntertainmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RecyclerView, so a mismatched layout fails here at bind time.
    target.rvEntertainment = Utils.findRequiredViewAsType(source, R.id.rvEntertainment, "field 'rvEntertainment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EntertainmentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEntertainment = null;
  }
}
