/*
 * Dialog button handler tied to one card. Its onClick picks between two calls on the same object
 * according to a boolean test, and both calls receive the same value taken from the object at
 * lookup 764.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

class CardDialogClickListener
        implements DialogInterface.OnClickListener {
    final GetCardsFragment fragment;
    final SdkCard card;

    CardDialogClickListener(GetCardsFragment fragment, SdkCard card) {
    	this.fragment = fragment;
    	this.card = card;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null test comes first, so boolean call 2804 never runs on a null result of lookup
        // 34, and a null there sends control to the else branch.
        if ((LibApplication.invokeForObject(LibApplication.invokeForObject(this, 234), 34) != null) && (LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 234), 34), 2804))) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 234), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 764), 423), 4749);
        } else {
            // Same receiver and argument as above; only the call code differs, 781 instead of
            // 4749.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 234), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 764), 423), 781);
        }
    }
}
