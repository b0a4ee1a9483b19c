/*
 * Network callback built with a fragment and a card id. It reads a result list from the success
 * JSON and either goes straight to call 781 or shows a dialog with a message and two buttons
 * first. An empty list goes straight to call 781, and so does a list of exactly one entry that
 * matches a value from resolved object 47. Any other case shows the dialog. Failures are forwarded
 * with the url and flag unchanged.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class CardNetworkListener
        implements NetworkListener {
    final GetCardsFragment fragment;
    final String cardId;

    CardNetworkListener(GetCardsFragment fragment, String cardId) {
    	this.fragment = fragment;
    	this.cardId = cardId;
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        Object results = LibApplication.invokeForObjectWithArg(json, Application.decryptString(""), 50);
        // The count from call 327 picks the path: 0 goes to the else branch, 1 tests for a match,
        // and 2 or more goes straight to the dialog.
        if (LibApplication.invokeForInt(results, 327) > 0) {
            if (LibApplication.invokeForInt(results, 327) == 1) {
                // Only index 0 is read, which is the single entry in this branch.
                Object card = LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(results, 0, 303), 1487);
                // Resolved object 47 is null-checked before use; when it is null, the dialog path
                // runs even for one result.
                if ((LibApplication.resolveObject(47) != null) &&
                        (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(LibApplication.resolveObject(47), 2469), LibApplication.invokeForObject(card, 3336), 24))) {
                    LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 125), LibApplication.invokeForObject(this, 620), 781);
                    // Returning here keeps the dialog below from also being shown.
                    return;
                }
            }
            // The dialog object takes a message from resource code 1926 and two buttons, each
            // paired with a listener looked up from this.
            Object dialog = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 125), 34), 1689);
            LibApplication.invokeForObjectWithArg(dialog, LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 125), LibApplication.resolveInt(1926), 411), 5929);
            LibApplication.dispatch(dialog, LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 125), LibApplication.resolveInt(2169), 411), LibApplication.invokeForObject(this, 5487), 3310);
            LibApplication.dispatch(dialog, LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 125), LibApplication.resolveInt(2128), 411), LibApplication.invokeForObject(this, 5593), 4455);
            // Runs last, after the message and both buttons are set on the dialog object.
            LibApplication.invoke(LibApplication.invokeForObject(dialog, 1660), 2656);
        } else {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 125), LibApplication.invokeForObject(this, 620), 781);
        }
    }

    @Override
    public void onFailure(JSONObject json, String url, boolean flag) {
        // The url and flag are passed unchanged to call 2873 on the object from lookup 34.
        LibApplication.dispatch(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 125), 34), url, flag, 2873);
    }
}
