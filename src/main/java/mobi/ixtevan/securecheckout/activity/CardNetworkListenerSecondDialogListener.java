/*
 * Dialog button handler that runs call 644 on the clicked dialog only when a looked-up object
 * exists and two boolean checks on it both return false.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class CardNetworkListenerSecondDialogListener
        implements DialogInterface.OnClickListener {
    final CardNetworkListener listener;

    CardNetworkListenerSecondDialogListener(CardNetworkListener listener) {
    	this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // All three conditions use the same object, reached as lookup 34 of lookup 125 of lookup
        // 318, and the null check comes first so calls 5061 and 2797 never get a null receiver.
        if ((LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 318), 125), 34) != null) && (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 318), 125), 34), 5061)) && (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 318), 125), 34), 2797))) {
            LibApplication.invoke(dialog, 644);
        }
    }
}
