/*
 * Dialog button handler that, for any button, makes call 781 with the receiver from lookup 125 and
 * the argument from lookup 620, both reached through the network listener from lookup 1039.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class CardNetworkListenerFirstDialogListener
        implements DialogInterface.OnClickListener {
    final CardNetworkListener listener;

    CardNetworkListenerFirstDialogListener(CardNetworkListener listener) {
    	this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 1039), 125), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 1039), 620), 781);
    }
}
