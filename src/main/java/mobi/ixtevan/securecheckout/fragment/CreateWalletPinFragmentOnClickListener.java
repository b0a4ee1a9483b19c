/*
 * Click listener bound to a CreateWalletPinFragment that ignores the clicked view. It reads
 * related objects through the stored fragment and passes one of them to another.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CreateWalletPinFragmentOnClickListener implements View.OnClickListener {

    final CreateWalletPinFragment fragment;

    CreateWalletPinFragmentOnClickListener(CreateWalletPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The View argument is never used, so every click does the same work.
        LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 683), 14), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 683), 4316), 5623), 3458);
    }
}
