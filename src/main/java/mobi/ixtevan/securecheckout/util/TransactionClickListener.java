/*
 * Dialog button handler for TransactionData. It makes one ii_42 call with code 2679, then acts on
 * the dialog.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.TransactionData;

final class TransactionClickListener implements DialogInterface.OnClickListener {
    final TransactionData transactionData;
    final boolean shouldFinishActivity;
    final Activity activity;

    TransactionClickListener(Activity activity, TransactionData transactionData, boolean shouldFinishActivity) {
        this.activity = activity;
        this.transactionData = transactionData;
        this.shouldFinishActivity = shouldFinishActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The ii_42 call takes three lookups on this and runs first. Only then is the dialog
        // passed to ii_25 with code 644, the step shared with the dismiss handlers.
        LibApplication.ii_42(LibApplication.ii_14(this, 5239), LibApplication.ii_14(this, 4628), LibApplication.ii_48(this, 6278), 2679);
        LibApplication.ii_25(dialog, 644);
    }
}
