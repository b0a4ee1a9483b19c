/*
 * TextWatcher that does all its work in onTextChanged. Positions covered by the text get one value
 * of a pair, the remaining positions get the other pair, and when the two counts match an object
 * built from this and s is passed on together with a long 100.
 */
package mobi.ixtevan.securecheckout.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import mobi.ixtevan.securecheckout.LibApplication;

class DigitsTextWatcher implements TextWatcher {

    final MasterpassDigitsEditText digitsEditText;
    final ImageView imageView;
    final boolean lightTheme;

    DigitsTextWatcher(MasterpassDigitsEditText digitsEditText, ImageView imageView, boolean lightTheme) {
        this.digitsEditText = digitsEditText;
        this.imageView = imageView;
        this.lightTheme = lightTheme;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each position's view is looked up by i plus a base read from another object. The value
        // comes from a pair chosen by a boolean read from this.
        for (int i = 0; i < LibApplication.ii_5(s, 187); i++) {
            LibApplication.ii_27(LibApplication.ii_15(LibApplication.ii_14(this, 121), LibApplication.ii_5(LibApplication.ii_14(this, 498), 930) + i, 1071), LibApplication.i_4(LibApplication.ii_48(this, 675) ? 2714 : 3263), 687);
        }

        // When s yields fewer than the other count, the leftover positions are walked downward.
        // For example, counts 2 and 4 set positions 0 and 1 above, then positions 3 and 2 here,
        // using the pair that drawDots chooses between by lightTheme.
        if (LibApplication.ii_5(s, 187) < LibApplication.ii_5(LibApplication.ii_14(this, 121), 370))
            for (int i = LibApplication.ii_5(LibApplication.ii_14(this, 121), 370) - 1; i >= LibApplication.ii_5(s, 187); i--) {
                LibApplication.ii_27(LibApplication.ii_15(LibApplication.ii_14(this, 121), LibApplication.ii_5(LibApplication.ii_14(this, 498), 930) + i, 1071), LibApplication.i_4(LibApplication.ii_48(this, 675) ? 5580 : 4674), 687);
            }

        if (LibApplication.ii_5(s, 187) == LibApplication.ii_5(LibApplication.ii_14(this, 121), 370)) {
            Object clearPin = LibApplication.ii_18(this, LibApplication.ii_14(s, 376), 5124);
            LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 121), 3615), clearPin, 100L, 2051);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
