/*
 * Click handler that first makes the id-4753 call on the outer object. It then passes Gravity.END
 * through 5185 to the object reached through id 1785, the same value LandingActivity passes to its
 * drawer.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivity$7 implements View.OnClickListener {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    LandingActivity$7(LandingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 994), 4753);
        // 8388613 is Gravity.END
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 994), 1785), 8388613, 5185);
    }
}
