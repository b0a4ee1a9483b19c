/*
 * Reacts to the cancelling of a dialog. The listener holds the activity and the request it was
 * created for, and on cancel it makes two ii_25 calls on values taken from itself.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class NetworkRequest$4 implements DialogInterface.OnCancelListener{
     final Activity activity;
     final FooJsonObjectRequest request;
    NetworkRequest$4(Activity activit,FooJsonObjectRequest request1 ) {
        this.activity = activit;
        this.request = request1;

    }
    @Override
    public void onCancel(final DialogInterface dialog) {
        // The two calls run in this order, first on the value behind 5982 and then on the one
        // behind 3606.
        LibApplication.ii_25(LibApplication.ii_14(this, 5982), 4574);
        LibApplication.ii_25(LibApplication.ii_14(this, 3606), 4364);
    }
}
