/*
 * Dialog button handler that ignores which button was pressed. Every click makes one id-5465 call
 * on the outer object obtained through id 6179.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivity$5 implements DialogInterface.OnClickListener {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    LandingActivity$5(LandingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        LibApplication.ii_25(LibApplication.ii_14(this, 6179), 5465);
    }
}
