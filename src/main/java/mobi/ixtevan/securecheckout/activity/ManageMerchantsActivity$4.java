/*
 * Network callback that fills a list from a server response. On success it walks the array read
 * from the response and adds one value from each element to the list reached by lookup 689, which
 * is the same list the row listeners read. It then makes call 6207 on the object from lookup 258
 * and, if the list ended empty, passes 8 to the object from lookup 2457. On failure it forwards
 * the error code and status.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONException;
import org.json.JSONObject;

class ManageMerchantsActivity$4 implements NetworkListener {
    final ManageMerchantsActivity this$0;

    ManageMerchantsActivity$4(ManageMerchantsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObjectresponse, String errorCode) {
        Object jsonArray = LibApplication.ii_18(jsonObjectresponse, Application.decryptString(""), 50);
        int i = 0;
        while (i < LibApplication.ii_5(jsonArray, 327)) {
            try {
                // the dispatched calls may throw JSONException
                if (false) {
                    // This branch never runs; it only makes the JSONException catch below legal
                    // Java, since the dispatched calls declare no checked exception.
                    throw (JSONException) null;
                }
                LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 210), 689), LibApplication.ii_14(LibApplication.ii_15(jsonArray, i, 5248), 1487), 404);
            } catch (JSONException e) {
                // A failing element is skipped: the exception's message is joined to a decrypted
                // prefix and passed on, and the loop continues with the next index.
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
            }
            i += 1;
        }

        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 210), 258), 6207);

        // The emptiness check runs after the whole loop, so it sees the list as it stands once
        // every element has been added.
        if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 210), 689), 1082) == 0) {
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 210), 2457), 8, 939);
        }

    }

    @Override
    public void onFailure(JSONObject jsonObjectresponse, String errorCode, boolean status) {
        LibApplication.ii(LibApplication.ii_14(this, 210), errorCode, status, 2873);
    }
}
