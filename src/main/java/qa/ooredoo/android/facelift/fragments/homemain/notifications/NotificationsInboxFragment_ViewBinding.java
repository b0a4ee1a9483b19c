/*
 * Looks up the four views of the notifications inbox in a given root view and stores them in the
 * fragment's fields, then clears those fields again on unbind. Each lookup throws an exception
 * naming the field if the id is missing or the view has another type, so this must be built after
 * the layout holding these ids is inflated.
 */
package qa.ooredoo.android.facelift.fragments.homemain.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class NotificationsInboxFragment_ViewBinding implements Unbinder {
  private NotificationsInboxFragment target;

  public NotificationsInboxFragment_ViewBinding(NotificationsInboxFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.llNoUpdates = Utils.findRequiredViewAsType(source, R.id.llNoUpdates, "field 'llNoUpdates'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsInboxFragment target = this.target;
    // Setting the target to null on the first call makes a second unbind fail here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvNotifications = null;
    target.llNoUpdates = null;
  }
}
