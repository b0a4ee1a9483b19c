/*
 * Finds the close icon in the activity's view tree and stores it in ivClose, failing if it is
 * missing or is not an AppCompatImageView. unbind clears it once and throws on a repeat call.
 */
package qa.ooredoo.android.facelift.activities.eshop;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EshopCheckoutActivity_ViewBinding implements Unbinder {
  private EshopCheckoutActivity target;

  public EshopCheckoutActivity_ViewBinding(EshopCheckoutActivity target) {
    // Starts the search at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EshopCheckoutActivity_ViewBinding(EshopCheckoutActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EshopCheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
