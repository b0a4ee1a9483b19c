/*
 * Handles a click by reading a value through two nested lookups and making one of two calls,
 * depending on whether that value matches a fixed decrypted string.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/*package*/ class RegistrationCompletedActivityClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never reassigned.
     */
    final RegistrationCompletedActivity activity;

    /*package*/ RegistrationCompletedActivityClickListener(RegistrationCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object from = LibApplication.ii_14(LibApplication.ii_14(this, 429), 4021);
        // Matches the origin against a fixed value: hash code first, then equals
        if ((LibApplication.ii_5(from, 474) != -500065122 || !LibApplication.ii_51(from,
                Application.decryptString(""),
                24) ? -1 : 0) != 0) {
            // Reached when either check fails, because the ternary then yields -1.
            LibApplication.ii_25(LibApplication.ii_14(this, 429), 2445);
        } else {
            // Reached only when both the hash code and equals checks pass.
            LibApplication.ii_25(LibApplication.ii_14(this, 429), 730);
        }
    }
}
