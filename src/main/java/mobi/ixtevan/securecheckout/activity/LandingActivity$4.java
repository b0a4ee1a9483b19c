/*
 * Runnable that captures a LandingActivity and a WalletDetailsHandler at construction. When run,
 * it passes two objects read from itself (ids 3620 and 4033) through 3476, the same call that
 * LandingActivity$3.onSuccess ends with.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.WalletDetailsHandler;

class LandingActivity$4 implements Runnable {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    final WalletDetailsHandler val$walletDetailsHandler;

    LandingActivity$4(LandingActivity activity, WalletDetailsHandler walletDetailsHandler) {
        this.this$0 = activity;
        this.val$walletDetailsHandler = walletDetailsHandler;
    }

    @Override
    public void run() {
        LibApplication.ii_32(LibApplication.ii_14(this, 3620), LibApplication.ii_14(this, 4033), 3476);
    }
}
