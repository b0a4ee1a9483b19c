/*
 * Opens the landing screen with a wallet flag set. goToAddCard builds an object from the activity
 * and LandingActivity, attaches disableWallet with a value from Application.gDj, then passes the
 * activity and that object to LibApplication.ii_32.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;

/**
 * Use {@link #goToAddCard(Activity, boolean)} to call the activity that
 * handles adding a card.
 */

public class AddCardFeature {

    public static void goToAddCard(Activity activity, boolean disableWallet) {

        Object launchAddCardIntent = LibApplication.ii_18(activity, LandingActivity.class, 140);
        // The flag is attached between creating the object and handing it off, so the hand-off
        // receives it already set.
        LibApplication.ii(launchAddCardIntent, Application.gDj(""),
                
                        disableWallet
                , 235);
        LibApplication.ii_32(activity, launchAddCardIntent,  6281);
    }
}
