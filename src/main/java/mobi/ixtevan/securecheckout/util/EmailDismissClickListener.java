/*
 * Dialog button handler that keeps an EmailNetworkListener given at construction. A click passes
 * the dialog to ii_25 with code 644, as the other dismiss handlers do.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EmailDismissClickListener implements DialogInterface.OnClickListener
    {
        final EmailNetworkListener emailNetworkListener;

        EmailDismissClickListener(EmailNetworkListener emailNetworkListener) {
            this.emailNetworkListener = emailNetworkListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            LibApplication.ii_25(dialog, 644);
        }
    }
