/*
 * Dialog click listener that ignores which button was pressed and passes the dialog itself to
 * LibApplication.ii_25.
 */
package mobi.ixtevan.securecheckout.helper;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class ManageCardsFeature$2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.ii_25(dialog, 644);
    }
}
