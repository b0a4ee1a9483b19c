/*
 * Binds six views of a dialog layout into fields of the ChooseFreeNumberDialogFragment passed in,
 * using Butter Knife lookups by resource id, and releases them on unbind. The constructor must run
 * against an inflated view that holds every id, because each lookup is required. unbind may then
 * be called once.
 */
package qa.ooredoo.android.facelift.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class ChooseFreeNumberDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which fragment to clear; once it is null, the binding is spent.
   */
  private ChooseFreeNumberDialogFragment target;

  public ChooseFreeNumberDialogFragment_ViewBinding(ChooseFreeNumberDialogFragment target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field if the id is absent from
    // source, and it also fails if the view found is not an AutoCompleteTextView.
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", OoredooBoldFontTextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    ChooseFreeNumberDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.spinnerView = null;
    target.ivGetContact = null;
    target.btnCancel = null;
    target.btnSave = null;
  }
}
