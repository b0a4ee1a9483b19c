/*
 * Listener for the last PIN digit, bound to a CreateWalletPinFragment, that forwards the entered
 * PIN as it is.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

class CreateWalletPinFragmentOnLastPinEnteredListener implements OnLastPinEnteredListener {
   final CreateWalletPinFragment fragment;

    CreateWalletPinFragmentOnLastPinEnteredListener(CreateWalletPinFragment createWalletPinFragment) {
       this.fragment = createWalletPinFragment;
    }

    @Override
    public void onLastPinEntered(String pin) {
        // The PIN is passed unchanged, so any checking of it happens in the receiving call.
        LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 4793), pin, 5628);
    }
}
