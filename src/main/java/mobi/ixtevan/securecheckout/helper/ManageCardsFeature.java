/*
 * Static helpers for card screens. goToManageCards builds an object from the activity and
 * ManageCardsActivity and hands it to ii_32 with the same selectors AddCardFeature uses.
 * deleteCard gets an object from the activity, attaches a title and two buttons to it in order,
 * then passes on a value derived from it.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.ManageCardsActivity;
import mobi.ixtevan.securecheckout.listener.OnCardDeletedListener;

public class ManageCardsFeature {

    public static void goToManageCards(Activity activity) {
        Object launchAddCardIntent = LibApplication.ii_18(activity, ManageCardsActivity.class, 140);
        LibApplication.ii_32(activity, launchAddCardIntent,  6281);
    }
    
    public static void deleteCard(Activity activity, String cardId, OnCardDeletedListener onCardDeletedListener) {
        Object deleteCardDialog = LibApplication.ii_14(activity, 1689);
        LibApplication.ii_18(deleteCardDialog, LibApplication.ii_15(activity, LibApplication.i_4(4989), 60), 5929);
        // cardId and onCardDeletedListener are used only as arguments to the nested
        // LibApplication.ii call, whose result is attached here.
        LibApplication.ii(deleteCardDialog, LibApplication.ii_15(activity, LibApplication.i_4(2490), 60),
                LibApplication.ii(activity, cardId, onCardDeletedListener, 3783), 3310);
        LibApplication.ii(deleteCardDialog, LibApplication.ii_15(activity, LibApplication.i_4(2128), 60), LibApplication.i_12(1967),
                4455);
        // This runs last, so the object already carries every attachment made above when its
        // derived value is passed on.
        LibApplication.ii_25(LibApplication.ii_14(deleteCardDialog, 1660), 2656);
    }
}
