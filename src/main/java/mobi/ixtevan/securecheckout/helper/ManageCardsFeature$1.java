/*
 * Dialog click listener that holds an activity, a card id and a deletion listener in final fields.
 * On click, it reads three values through LibApplication.ii_14 and passes them together to
 * LibApplication.ii_36.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnCardDeletedListener;

// Class and field names are resolved by name from the native dispatcher.
final class ManageCardsFeature$1 implements DialogInterface.OnClickListener {

    /**
     * All three fields are set once in the constructor and never reassigned.
     */
    final Activity val$activity;
    final String val$cardId;
    final OnCardDeletedListener val$onCardDeletedListener;
    
    ManageCardsFeature$1(final Activity activity, final String cardId, final OnCardDeletedListener onCardDeletedListener) {
        this.val$activity = activity;
        this.val$cardId = cardId;
        this.val$onCardDeletedListener = onCardDeletedListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither dialog nor which is read, so every button it is attached to triggers the same
        // call.
        LibApplication.ii_36(LibApplication.ii_14(this, 139), LibApplication.ii_14(this, 748), 
                LibApplication.ii_14(this, 4733), 1471);
    }
}
