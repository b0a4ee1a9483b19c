/*
 * ActionBarDrawerToggle subclass that keeps the standard constructor wiring and adds behaviour
 * only in onDrawerSlide.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivity$8 extends ActionBarDrawerToggle {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    LandingActivity$8(LandingActivity landingActivity, Activity activity, DrawerLayout drawerLayout,
                      int openDescriptionRes, int closeDescriptionRes) {
        super(activity, drawerLayout, openDescriptionRes, closeDescriptionRes);
        this.this$0 = landingActivity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The id-1228 call receives the raw view and offset before the computed value below is
        // applied.
        LibApplication.ii(this, drawerView, slideOffset, 1228);
        // moveFactor is the int from id 3017 multiplied by slideOffset; for example, 300 and 0.5
        // give 150. The outer 3433 check picks the sign: true passes 150 through 928 and false
        // passes -150, so the direction follows that check at every slide step.
        float moveFactor = LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 224), 2855), 3017) * slideOffset;
        if (LibApplication.ii_48(LibApplication.ii_14(this, 224), 3433)) {
            LibApplication.ii_24(LibApplication.ii_14(LibApplication.ii_14(this, 224), 840), moveFactor, 928);
        } else {
            LibApplication.ii_24(LibApplication.ii_14(LibApplication.ii_14(this, 224), 840), -moveFactor, 928);
        }
    }
}
