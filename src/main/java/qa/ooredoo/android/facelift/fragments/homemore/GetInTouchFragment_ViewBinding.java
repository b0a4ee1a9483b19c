/*
 * Binds GetInTouchFragment's rvGetInTouchItems field to the RecyclerView with that id in the given
 * view through Butter Knife, and clears it again on unbind.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class GetInTouchFragment_ViewBinding implements Unbinder {
  private GetInTouchFragment target;

  public GetInTouchFragment_ViewBinding(GetInTouchFragment target, View source) {
    this.target = target;

    target.rvGetInTouchItems = Utils.findRequiredViewAsType(source, R.id.rvGetInTouchItems, "field 'rvGetInTouchItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetInTouchFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGetInTouchItems = null;
  }
}
