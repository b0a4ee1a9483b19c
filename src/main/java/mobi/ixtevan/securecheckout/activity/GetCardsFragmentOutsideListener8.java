/*
 * When the outside of the dialog is clicked, runs action 1588 on the object found from this
 * listener with 5514. Nothing else happens.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;

// Dialog outside-click handler of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentOutsideListener8 implements DialogOutsideListener {

    /**
     * Final and set once. The dispatch call receives the listener, not this field.
     */
    final GetCardsFragment fragment;

    GetCardsFragmentOutsideListener8(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOutsideClicked() {
        LibApplication.ii_25(LibApplication.ii_14(this, 5514), 1588);
    }
}
