/*
 * Holds the unpair listener and a list position. On confirm, it passes the int read from this
 * listener with 2903 to the 5540 call on the activity reached through the listener.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

// Confirm button handler of the unpair dialog; its work is dispatched through LibApplication.
class LinkedMerchantsActivityUnpairConfirmListener implements OnAlertButtonClickListener {

    final LinkedMerchantsActivityUnpairListener listener;
    /**
     * Captured when the dialog is built, so confirming acts on the position that was clicked.
     */
    final int position;

    LinkedMerchantsActivityUnpairConfirmListener(LinkedMerchantsActivityUnpairListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick() {
        // The target is two lookups away: 4422 reaches the listener, then 152 reaches the
        // activity.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 4422), 152),
                LibApplication.ii_5(this, 2903), 5540);
    }
}
