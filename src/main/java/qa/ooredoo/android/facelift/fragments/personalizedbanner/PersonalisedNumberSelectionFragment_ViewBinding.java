/*
 * Binds PersonalisedNumberSelectionFragment's service number entry, drop-down button and proceed
 * button to views found by id in a source view, and releases them on unbind. Every lookup is
 * required and typed, so a missing id or a view of another class fails at bind time. After the
 * first unbind the stored target is null, so calling unbind again throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.personalizedbanner;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class PersonalisedNumberSelectionFragment_ViewBinding implements Unbinder {
  private PersonalisedNumberSelectionFragment target;

  public PersonalisedNumberSelectionFragment_ViewBinding(
      PersonalisedNumberSelectionFragment target, View source) {
    this.target = target;

    target.editServiceNumber = Utils.findRequiredViewAsType(source, R.id.editServiceNumber, "field 'editServiceNumber'", AutoCompleteTextView.class);
    target.btnDropDown = Utils.findRequiredViewAsType(source, R.id.btnDropDown, "field 'btnDropDown'", ImageButton.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    PersonalisedNumberSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editServiceNumber = null;
    target.btnDropDown = null;
    target.btnProceed = null;
  }
}
