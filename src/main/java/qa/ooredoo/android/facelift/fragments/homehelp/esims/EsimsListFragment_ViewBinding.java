/*
 * Binds seven views of the eSIM list screen: a service-number input with its drop-down button, an
 * image view, a save button, a container, a bold text view and a frame. All lookups happen in the
 * constructor, and unbind nulls each field so the fragment keeps no views. One binding supports a
 * single unbind.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class EsimsListFragment_ViewBinding implements Unbinder {
  private EsimsListFragment target;

  public EsimsListFragment_ViewBinding(EsimsListFragment target, View source) {
    this.target = target;

    target.editServiceNumber = Utils.findRequiredViewAsType(source, R.id.editServiceNumber, "field 'editServiceNumber'", AutoCompleteTextView.class);
    target.btnDropDown = Utils.findRequiredViewAsType(source, R.id.btnDropDown, "field 'btnDropDown'", ImageButton.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.ivBarcode, "field 'ivBarcode'", AppCompatImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", OoredooButton.class);
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcodeView, "field 'barcodeView'", LinearLayout.class);
    target.txtServiceQRNumber = Utils.findRequiredViewAsType(source, R.id.txtServiceQRNumber, "field 'txtServiceQRNumber'", OoredooBoldFontTextView.class);
    // The field name differs from its id here. The view is found under content_barcode_frame but
    // stored in frameLayout, and the error text names the field, not the id.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.content_barcode_frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EsimsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check above relies on this reset, so a repeated unbind throws.
    this.target = null;

    target.editServiceNumber = null;
    target.btnDropDown = null;
    target.ivBarcode = null;
    target.btnSave = null;
    target.barcodeView = null;
    target.txtServiceQRNumber = null;
    target.frameLayout = null;
  }
}
