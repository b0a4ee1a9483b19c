/*
 * Binds the single icon image of an OoredooVCStatusAdapter row holder and clears it again on
 * unbind.
 */
package qa.ooredoo.android.facelift.ooredooevents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class OoredooVCStatusAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private OoredooVCStatusAdapter.EventViewHolder target;

  public OoredooVCStatusAdapter$EventViewHolder_ViewBinding(OoredooVCStatusAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // This throws if the inflated row has no ivIcon of type AppCompatImageView, so the row layout
    // must provide one.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OoredooVCStatusAdapter.EventViewHolder target = this.target;
    // After the first unbind, target is null, and any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
