/*
 * Runnable that combines the objects read through ids 4556 and 4363 via 4950, then calls the
 * result with an empty argument array through 3022.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivity$9 implements Runnable {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    LandingActivity$9(LandingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_14(this, 4556), LibApplication.ii_14(this, 4363),
                4950), new Object[0], 3022);
    }
}
