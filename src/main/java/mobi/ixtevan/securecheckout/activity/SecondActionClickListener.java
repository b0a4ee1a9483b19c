/*
 * Click handler that makes call 2207 on the object from lookup 457 of the fragment, the same call
 * made on fingerprint success.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class SecondActionClickListener
        implements View.OnClickListener {
    final GetCardsFragment fragment;

    SecondActionClickListener(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invoke(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 2435), 457), 2207);
    }
}
