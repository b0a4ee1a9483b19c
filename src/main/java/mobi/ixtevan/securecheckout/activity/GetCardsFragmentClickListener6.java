/*
 * Runs action 5362 on the object found from this listener with 3217, but only when i_4(940)
 * returns at least 21.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

// Click handler of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentClickListener6 implements View.OnClickListener {

    final GetCardsFragment fragment;

    GetCardsFragmentClickListener6(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Below 21 the click is ignored, with no else branch.
        if (LibApplication.i_4(940) >= 21) {
            LibApplication.ii_25(LibApplication.ii_14(this, 3217), 5362);
        }
    }
}
