/*
 * Click handler that keeps the outer LandingActivity; each click makes one id-4106 call on the
 * object returned for id 5520.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivity$1 implements View.OnClickListener {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    LandingActivity$1(LandingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 5520), 4106);
    }
}
