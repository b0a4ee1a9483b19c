/*
 * Binds the annotated view fields of QNDClaimGiftFragment to views in an inflated layout and
 * clears them again when asked. The constructor fills every field by id, and unbind nulls them all
 * and can run only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class QNDClaimGiftFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private QNDClaimGiftFragment target;

  /**
   * Each lookup fails if the id is missing from the layout or the view has the wrong type, so the
   * layout must contain all eight views.
   */
  public QNDClaimGiftFragment_ViewBinding(QNDClaimGiftFragment target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
    target.btnSendGift = Utils.findRequiredViewAsType(source, R.id.btnSendGift, "field 'btnSendGift'", OoredooButton.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    QNDClaimGiftFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.iv_close = null;
    target.btnSendGift = null;
    target.ivArrow = null;
    target.spinnerView = null;
    target.ivGetContact = null;
    target.actvEnterChooseNumber = null;
    target.tvMessage = null;
  }
}
