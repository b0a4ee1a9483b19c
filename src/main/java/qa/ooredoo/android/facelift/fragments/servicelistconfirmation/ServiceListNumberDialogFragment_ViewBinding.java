/*
 * Binds the three controls of a service list number dialog: the get started button, the remind
 * later text and the close icon. All three are required, so the dialog layout must contain each id
 * with the stated type or construction throws. Unbind clears them and rejects a second call.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class ServiceListNumberDialogFragment_ViewBinding implements Unbinder {
  private ServiceListNumberDialogFragment target;

  public ServiceListNumberDialogFragment_ViewBinding(
      ServiceListNumberDialogFragment target,
      View source) {
    this.target = target;

    target.btnGetStarted = Utils.findRequiredViewAsType(source, R.id.btnGetStarted, 
        "field 'btnGetStarted'", OoredooButton.class);
    target.tvRemindLater = Utils.findRequiredViewAsType(source, R.id.tvRemindLater, 
        "field 'tvRemindLater'", OoredooRegularFontTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'",
        AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ServiceListNumberDialogFragment target = this.target;
    // The stored target doubles as the "already unbound" flag. Once it is null, a repeated unbind
    // throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetStarted = null;
    target.tvRemindLater = null;
    target.ivClose = null;
  }
}
