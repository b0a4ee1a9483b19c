/*
 * Runnable that sets true, through the same call and trailing number that MasterpassButton.onClick
 * uses to set false, on a value reached from this.
 */
package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;

class EnableClickRunnable implements Runnable {

    final MasterpassButton button;

    EnableClickRunnable(MasterpassButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        LibApplication.ii_44(LibApplication.ii_14(this, 5290), true, 3439);
    }
}
