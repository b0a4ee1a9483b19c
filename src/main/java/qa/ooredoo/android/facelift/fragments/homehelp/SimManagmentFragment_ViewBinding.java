/*
 * Binds the only recycler view in the fragment's layout to its field, and nulls that field on
 * unbind. The binding keeps a reference to the fragment only until unbind runs.
 */
package qa.ooredoo.android.facelift.fragments.homehelp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class SimManagmentFragment_ViewBinding implements Unbinder {
  private SimManagmentFragment target;

  public SimManagmentFragment_ViewBinding(SimManagmentFragment target, View source) {
    this.target = target;

    // The quoted string labels the field in the error raised when the id is not found under
    // source.
    target.rvEntertainment = Utils.findRequiredViewAsType(source, R.id.rvEntertainment, "field 'rvEntertainment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimManagmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEntertainment = null;
  }
}
