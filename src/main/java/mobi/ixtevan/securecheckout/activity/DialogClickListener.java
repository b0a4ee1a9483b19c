/*
 * Dialog button handler that runs call 644 on the clicked dialog only when the two boolean checks
 * 5061 and 2797 on the object from lookup 34 both return false.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class DialogClickListener
        implements DialogInterface.OnClickListener {
    final GetCardsFragment fragment;

    DialogClickListener(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both checks must be false; if the first returns true, short-circuit evaluation skips the
        // second call.
        if (
                (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 946), 34), 5061)) &&
                (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 946), 34), 2797))
            ) {
            LibApplication.invoke(dialog, 644);
        }
    }
}
