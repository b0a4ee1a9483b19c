/*
 * Finds the close icon in the activity's view tree, assigns it to ivClose with a type check, and
 * clears it on unbind, which throws if the bindings were already cleared.
 */
package qa.ooredoo.android.facelift.activities.eshop;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EshopProductSpecsActivity_ViewBinding implements Unbinder {
  private EshopProductSpecsActivity target;

  public EshopProductSpecsActivity_ViewBinding(EshopProductSpecsActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EshopProductSpecsActivity_ViewBinding(EshopProductSpecsActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EshopProductSpecsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
