/*
 * Network callback keeping a SaveEmailClickListener. On success it obtains builder and passes it
 * an i_4-based value. It then adds a second i_4 value together with a value fetched from itself,
 * and finally makes a call on a value taken from builder. On failure it forwards only the message.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class EmailSaveErrorListener implements NetworkListener {
    final SaveEmailClickListener saveListener;
    EmailSaveErrorListener(SaveEmailClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onSuccess(JSONObject body, String cookies) {
        // Every step walks the 365-then-36 lookup chain again, and ErrorDialogClickListener ends
        // its own chain with the same two lookups.
        Object builder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 365), 36), 1689);
        LibApplication.ii_18(builder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 365), 36), LibApplication.i_4(5344), 596), 5929);

        LibApplication.ii(builder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 365), 36), LibApplication.i_4(5359), 596), LibApplication.ii_14(this, 6118), 3310);

        LibApplication.ii_25(LibApplication.ii_14(builder, 1660), 2656);
    }

    @Override
    public void onFailure(JSONObject body, String message, boolean contactSupport) {
        LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 365), 36), message, 3308);
    }
}
