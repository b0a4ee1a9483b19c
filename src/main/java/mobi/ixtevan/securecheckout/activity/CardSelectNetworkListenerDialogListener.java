/*
 * Dialog button handler that always runs call 1588 on the object from lookup 33 of its listener,
 * then passes false to call 1765 on that object's lookup 34 result when that result is not null.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class CardSelectNetworkListenerDialogListener
        implements DialogInterface.OnClickListener {
    final CardSelectNetworkListener listener;

    CardSelectNetworkListenerDialogListener(CardSelectNetworkListener listener) {
    	this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        LibApplication.invoke(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 444), 33), 1588);
        // The null check keeps call 1765 off a missing object, while call 1588 above runs either
        // way.
        if (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 444), 33), 34) != null) {
            LibApplication.invokeWithBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 444), 33), 34), false, 1765);
        }
    }
}
