/*
 * Sets LiveChatActivity's ivClose to the ImageView with that id in the source view, the decor view
 * by default. unbind sets it back to null and throws if bindings were already cleared.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class LiveChatActivity_ViewBinding implements Unbinder {
  private LiveChatActivity target;

  public LiveChatActivity_ViewBinding(LiveChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveChatActivity_ViewBinding(LiveChatActivity target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with this id.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
