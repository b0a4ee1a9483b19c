/*
 * Opens the landing screen with two flags set. The two-argument overload forwards the activity,
 * disableMasterPass and false to LibApplication.ii. The three-argument overload builds the object
 * itself, attaches both flags, then hands it to ii_32.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;

/**
 * Use {@link #goToWalletManagement(Activity, boolean)} to call the activity that
 * handles wallet management.
 */
public class ManageWalletFeature {

    /**
     * Passes false as the third argument to LibApplication.ii.
     */
    public static void goToWalletManagement(Activity activity, boolean disableMasterPass) {

        LibApplication.ii(activity, disableMasterPass, false, 2412);
    }

    public static void goToWalletManagement(Activity activity, boolean disableMasterPass, boolean disableCards) {
        Object launchMangeWalletIntent = LibApplication.ii_18(activity, LandingActivity.class, 140);
        // The first flag is true if disableCards is true, or if the activity yields a non-null
        // object for which ii_48 returns false. For example, with disableCards false, a present
        // object and ii_48 false, the result is true. The null check comes first, so ii_48 never
        // receives null.
        LibApplication.ii(launchMangeWalletIntent, Application.gDj(""),
                disableCards || (LibApplication.ii_14(activity, 638) != null
                        && !LibApplication.ii_48(LibApplication.ii_14(activity, 638), 3187))
                , 235);
        LibApplication.ii(launchMangeWalletIntent, Application.gDj(""),
                        disableMasterPass
                , 235);
        // Both flags are attached before this hand-off.
        LibApplication.ii_32(activity, launchMangeWalletIntent,  6281);
    }
}
