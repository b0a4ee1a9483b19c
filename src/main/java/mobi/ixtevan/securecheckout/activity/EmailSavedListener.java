/*
 * Network callback keeping a SaveEmailClickListener that matches EmailSaveErrorListener step for
 * step, using lookup 147, i_4 value 2540 and field lookup 1443 in place of 365, 5344 and 6118. On
 * success it fills builder with three calls, then makes a closing call on a value taken from it;
 * on failure it forwards only the message.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class EmailSavedListener implements NetworkListener {
    final SaveEmailClickListener saveListener;
    EmailSavedListener(SaveEmailClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onSuccess(JSONObject body, String cookies) {
        Object builder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 147), 36), 1689);
        LibApplication.ii_18(builder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 147), 36), LibApplication.i_4(2540), 596), 5929);

        LibApplication.ii(builder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 147), 36), LibApplication.i_4(5359), 596), LibApplication.ii_14(this, 1443), 3310);

        LibApplication.ii_25(LibApplication.ii_14(builder, 1660), 2656);
    }

    @Override
    public void onFailure(JSONObject body, String message, boolean contactSupport) {
        LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 147), 36), message, 3308);
    }
}
