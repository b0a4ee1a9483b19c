/*
 * Handles the response to a request made for the merchants screen. onSuccess reads one value from
 * the JSON and loops over it by index. For each item it makes a 404 call with the object under 175
 * and 649. A JSONException from one item is caught, so the loop moves on to the next item. After
 * the loop it runs action 3581 and shows or hides the object under 895 depending on the list size.
 * onFailure forwards method and error to the activity's 2873 call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONException;
import org.json.JSONObject;

// Network callback of LinkedMerchantsActivity; its work is dispatched through LibApplication.
class LinkedMerchantsActivityNetworkListener implements NetworkListener {

    final LinkedMerchantsActivity activity;

    LinkedMerchantsActivityNetworkListener(LinkedMerchantsActivity activity) {
        this.activity = activity;
    }

    //on success
    @Override
    public void onSuccess(JSONObject jsonObject, String method) {
        // The loop below reads its length from this value with 327 on every pass.
        Object linkedMerchants = LibApplication.ii_18(jsonObject, Application.decryptString(""), 50);
        //loop linked merchants array and update list
        for (int i = 0; i < LibApplication.ii_5(linkedMerchants, 327); i++) {
            try {
                // Makes the JSONException catch below legal for the compiler
                if (false) {
                    throw (JSONException) null;
                }
                // The item is fetched by loop index from the value read above.
                Object merchant = LibApplication.ii_15(linkedMerchants, i, 5248);
                // Each item's value under 1487 is passed together with the list object under 649.
                LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 175), 649),
                        LibApplication.ii_14(merchant, 1487), 404);
            } catch (JSONException e) {
                // Only the failing item is skipped. The call combines a value from i_12(45) with
                // the exception's 1526 value and ends with action 292.
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
            }
        }
        // This runs once after the loop, however many items failed.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 175), 4386), 3581);
        //if merchantsArray empty display appropriate UI
        if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 175), 649), 1082) == 0) {
            // With zero entries, for example when the response array is empty, the object under
            // 895 is set to VISIBLE. One or more entries set it to GONE.
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 175), 895), View.VISIBLE, 939);
        } else
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 175), 895), View.GONE, 939);
    }

    //on failure
    @Override
    public void onFailure(JSONObject jsonObject, String method, boolean error) {
        // The method name and error flag are passed through unchanged.
        LibApplication.ii(LibApplication.ii_14(this, 175), method, error, 2873);
    }
}
