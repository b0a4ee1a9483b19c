/*
 * A click builds an object from AddCardActivity.class, runs one more call on it with a value from
 * the fragment chain, then hands it to a final call. The order matters because both later calls
 * receive the object made in the first step.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

// Click handler of GetCardsFragment that opens AddCardActivity through LibApplication.
class GetCardsFragmentClickListener7 implements View.OnClickListener {

    final GetCardsFragment fragment;

    GetCardsFragmentClickListener7(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 446), 34),
                AddCardActivity.class, 140);
        // This runs on the new object before the final call receives it. Moving it after that call
        // would change what the final call is given.
        LibApplication.ii(intent, Application.decryptString(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 446), 159), 333);
        LibApplication.ii_33(LibApplication.ii_14(this, 446), intent, 778, 5350);
    }
}
