/*
 * Key-generation listener built from a LandingActivity and a silent flag. Before the task runs, it
 * passes false through 3919 unless its own 4466 check is true.
 * LandingActivity.generateKeyAndGetWalletDetails passes that same false through 3919 when it does
 * not start the task. Once a key is generated, the listener makes the id-2448 call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

class LandingActivity$2 implements GenerateKeyPairListener {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    final boolean val$silent;

    LandingActivity$2(LandingActivity activity, boolean silent) {
        this.this$0 = activity;
        this.val$silent = silent;
    }

    @Override
    public void OnPreExecute() {
        if (!LibApplication.ii_48(this, 4466)) {
            LibApplication.ii_44(LibApplication.ii_14(this, 1561), false, 3919);
        }
    }

    @Override
    public void OnKeyGenerated() {
        LibApplication.ii_25(LibApplication.ii_14(this, 1561), 2448);
    }
}
