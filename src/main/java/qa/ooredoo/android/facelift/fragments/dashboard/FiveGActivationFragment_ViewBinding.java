/*
 * Binds five views of the 5G activation fragment's layout, a close icon, a logo, an enable button,
 * a title and a description, into the fragment's fields. unbind sets them back to null. No click
 * listeners are attached here, so any handling of btnEnable or ivClose has to be set up by the
 * fragment itself.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class FiveGActivationFragment_ViewBinding implements Unbinder {
  private FiveGActivationFragment target;

  public FiveGActivationFragment_ViewBinding(FiveGActivationFragment target, View source) {
    this.target = target;

    // Several ids use underscores (iv_close, iv_logo, tv_title, tv_description) while the fields
    // are camel case. Each lookup is required and throws if the id is absent or has another view
    // type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.btnEnable = Utils.findRequiredViewAsType(source, R.id.btnEnable, "field 'btnEnable'", OoredooButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    FiveGActivationFragment target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivLogo = null;
    target.btnEnable = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
