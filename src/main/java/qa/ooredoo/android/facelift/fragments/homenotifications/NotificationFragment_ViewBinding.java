/*
 * Binds two LinearLayout containers, llNotifications and llEmptyNotifications, from the layout
 * into NotificationFragment, and nulls both on unbind. If either id is missing or holds a view
 * that is not a LinearLayout, the constructor throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homenotifications;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.llNotifications = Utils.findRequiredViewAsType(source, R.id.llNotifications, "field 'llNotifications'", LinearLayout.class);
    target.llEmptyNotifications = Utils.findRequiredViewAsType(source, R.id.llEmptyNotifications, "field 'llEmptyNotifications'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails fast at the check above.
    this.target = null;

    target.llNotifications = null;
    target.llEmptyNotifications = null;
  }
}
