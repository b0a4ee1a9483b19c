/*
 * Network callback built with a fragment and a card id. On success it first acts on the current
 * item when the value from lookup 885 equals that item's value. It then always builds a dialog
 * with a message, a false flag and one button. Next it searches a list for the first matching
 * entry and passes the list on before a final call 2343. Failures forward the message and flag.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class CardSelectNetworkListener
        implements NetworkListener {
    final GetCardsFragment fragment;
    final String cardId;

    CardSelectNetworkListener(GetCardsFragment fragment, String cardId) {
    	this.fragment = fragment;
    	this.cardId = cardId;
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        // Compares the value from lookup 885 with value 423 of the item from lookup 159; call 24
        // is used the same way in the loop below.
        if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(this, 885), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 159), 423), 24)) {
            LibApplication.invoke(LibApplication.invokeForObject(this, 33), 6205);
            // Lookup 159 is null-checked here, after call 6205, before its value 423 is read.
            if (LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 159) != null) {
                LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 34), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 159), 423), 5884);
            }
        }
        // The dialog is built whether or not the comparison above matched.
        Object dialog = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 34), 1689);
        LibApplication.invokeForObjectWithArg(dialog, LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 33), LibApplication.resolveInt(3932), 411), 5929);
        // Passes false to call 4479 on the dialog before its button is added.
        LibApplication.dispatch(dialog, false, 4479);
        LibApplication.dispatch(dialog, LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 33), LibApplication.resolveInt(5359), 411), LibApplication.invokeForObject(this, 4571), 3310);
        LibApplication.invoke(LibApplication.invokeForObject(dialog, 1660), 2656);

        Object cards = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 34), 638);
        // The count from call 1082 is re-read on each pass, and the loop stops at the first entry
        // whose value 423 matches, so at most one index reaches call 6210; with values A, B, B and
        // a match on B, only index 1 is passed.
        for (int i = 0; i < LibApplication.invokeForInt(cards, 1082); i++) {
            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(this, 885), LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(cards, i, 17), 423), 24)) {
                LibApplication.invokeForObjectWithInt(cards, i, 6210);
                break;
            }
        }
        // The list goes back through call 5251 whether or not any entry matched; with an empty
        // list the loop body never runs.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 34), cards, 5251);
        LibApplication.invoke(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 362), 2343);
    }

    @Override
    public void onFailure(JSONObject json, String message, boolean flag) {
        // The message and flag pass unchanged to call 2873 on the object from lookup 34.
        LibApplication.dispatch(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 34), message, flag, 2873);
    }
}
