/*
 * Passes each text change of an input into a Field. onTextChanged derives a value from the new
 * text. It reworks that value when a check on the field passes, then hands the same result to the
 * field twice. The before and after hooks are empty, so all of the work runs once per change
 * event.
 */
package mobi.ixtevan.securecheckout.menutemplate;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

final class FieldTextWatcher implements TextWatcher {
    /**
     * Set once by the constructor; every change event writes into this same Field.
     */
    private final Field field;

    FieldTextWatcher(Field field) {
        this.field = field;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object str = LibApplication.ii_14(charSequence, 376);
        // The rework runs only when the check on the field's code 1044 value passes; otherwise the
        // value taken from the text is used unchanged.
        if (LibApplication.ii_51(LibApplication.ii_14(field, 1044), Application.gDj(""), 24)) {
            str = LibApplication.ii(LibApplication.ii_14(charSequence, 376), Application.gDj(""), "", 5074);
        }

        // Both calls get the same value, in this order; FormHelper.populateField passes null
        // through these same two codes when it resets a field.
        LibApplication.ii_32(field, str, 2586);
        LibApplication.ii_32(field, str, 4705);
    }
}
