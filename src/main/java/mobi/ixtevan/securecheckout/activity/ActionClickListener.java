/*
 * Click handler that sends a decrypted string to call 43, then hands one object looked up from
 * itself, together with a value derived from that object, to call 2753.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ActionClickListener
        implements View.OnClickListener {
    final GetCardsFragment fragment;

    ActionClickListener(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invoke(Application.decryptString(""), 43);

        // The object from lookup 909 is fetched twice, once as the receiver and once as the source
        // for lookup 159, so both arguments start from the same value.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 909), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 909), 159), 2753);
    }
}
