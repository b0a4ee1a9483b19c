/*
 * A click runs one of two LibApplication calls, chosen by whether i_12(47) and its 260 lookup are
 * both non-null.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

// Click handler of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentClickListener4 implements View.OnClickListener {

    final GetCardsFragment fragment;

    GetCardsFragmentClickListener4(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The && short-circuits, so a null i_12(47) result goes straight to the else branch and
        // the 260 lookup is never made on it.
        if (LibApplication.i_12(47) != null && LibApplication.ii_14(LibApplication.i_12(47), 260) != null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 1061), 1798);
        } else {
            // The fallback goes one level deeper, taking 34 from the same 1061 lookup, and uses
            // action 730 instead of 1798.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 1061), 34), 730);
        }
    }
}
