/*
 * Dialog button handler that makes the id-644 call on the clicked DialogInterface only when both
 * checks on the outer object, ids 4708 and 3763, return false. In every other case the click has
 * no effect.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivity$6 implements DialogInterface.OnClickListener {
    final LandingActivity this$0;

    LandingActivity$6(LandingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 744), 4708)
                && !LibApplication.ii_48(LibApplication.ii_14(this, 744), 3763)) {
            LibApplication.ii_25(dialogInterface, 644);
        }
    }
}
