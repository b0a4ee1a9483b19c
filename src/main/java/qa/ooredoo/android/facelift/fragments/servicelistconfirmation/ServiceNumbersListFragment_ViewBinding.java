/*
 * Binds the number list screen's recycler, edit-list text, agree button and close icon. Every
 * lookup is required, so a layout change that drops or retypes any of these ids makes binding
 * throw, naming the field. Unbind nulls the four fields after clearing the stored target, and a
 * second unbind throws.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class ServiceNumbersListFragment_ViewBinding implements Unbinder {
  private ServiceNumbersListFragment target;

  public ServiceNumbersListFragment_ViewBinding(ServiceNumbersListFragment target, View source) {
    this.target = target;

    target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", RecyclerView.class);
    target.tvEditList = Utils.findRequiredViewAsType(source, R.id.tvEditList, "field 'tvEditList'", OoredooBoldFontTextView.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.agreeButton, "field 'agreeButton'", OoredooButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ServiceNumbersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the target's references to these views, so they can be collected while the
    // target object itself stays alive.
    target.rvNumbers = null;
    target.tvEditList = null;
    target.agreeButton = null;
    target.ivClose = null;
  }
}
