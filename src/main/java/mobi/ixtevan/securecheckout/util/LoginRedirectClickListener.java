/*
 * Dialog click handler that prepares an object for LoginActivity and sets two values in it. It
 * then passes the object on and ends with one more call on the same target.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LoginActivity;

final class LoginRedirectClickListener implements DialogInterface.OnClickListener {
    final String blurPath;
    final boolean shouldFinishAfter;
    final Context context;

    LoginRedirectClickListener(Context context, String blurPath, boolean shouldFinishAfter) {
        this.context = context;
        this.blurPath = blurPath;
        this.shouldFinishAfter = shouldFinishAfter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The object is created from ii_14(this, 431) and LoginActivity.class with code 140, as in
        // LandingNetworkListener.
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 431), LoginActivity.class, 140);
        // Two entries are set before the object is passed on: a value from ii_14(this, 1712) with
        // code 111, and a flag from ii_48(this, 2599) with code 235.
        LibApplication.ii(intent, Application.gDj(""), LibApplication.ii_14(this, 1712), 111);
        LibApplication.ii(intent, Application.gDj(""), LibApplication.ii_48(this, 2599), 235);
        // The object goes to ii_33 with 1314 and code 1182. Only after that does ii_28 run on the
        // same target with two zero arguments.
        LibApplication.ii_33(LibApplication.ii_14(this, 431), intent, 1314, 1182);
        LibApplication.ii_28(LibApplication.ii_14(this, 431), 0, 0, 1439);
    }
}
