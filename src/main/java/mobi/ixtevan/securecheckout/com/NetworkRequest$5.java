/*
 * Reacts to the dismissal of a dialog with a single ii_25 call on a value taken from the stored
 * activity.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class NetworkRequest$5 implements DialogInterface.OnDismissListener{
     final Activity activity;

    NetworkRequest$5(Activity activit ) {
        this.activity = activit;


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LibApplication.ii_25(LibApplication.ii_14(this, 1560), 1162);
    }
}
