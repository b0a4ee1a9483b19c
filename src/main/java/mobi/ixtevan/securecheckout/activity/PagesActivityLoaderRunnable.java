/*
 * Runnable bound to an activity; each run sends code 3326, which the web client also sends on page
 * finish and errors, to the object from code 1808.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class PagesActivityLoaderRunnable implements Runnable {

    final PagesActivity activity;

    PagesActivityLoaderRunnable(PagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LibApplication.ii_25(LibApplication.ii_14(this, 1808), 3326);
    }
}
