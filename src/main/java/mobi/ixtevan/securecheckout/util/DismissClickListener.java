/*
 * Stateless dialog button handler that passes the clicked dialog to ii_25 with code 644, the
 * dialog call AlertButtonClickListener also makes.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.ii_25(dialog, 644);
    }
}
