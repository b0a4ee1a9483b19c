/*
 * Click listener tied to a CreateWalletPinActivity. On each click it gets an object from this
 * listener through LibApplication with 1956 and runs one void call, 1385, on that object.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CreateWalletPinActivity$1 implements View.OnClickListener {
    final CreateWalletPinActivity this$0;

    CreateWalletPinActivity$1(CreateWalletPinActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 1956), 1385);
    }
}
