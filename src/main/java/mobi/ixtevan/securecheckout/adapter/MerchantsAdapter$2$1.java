/*
 * Network callback created by a MerchantsAdapter$2 click listener. On success it makes a call that
 * passes an int read from the enclosing listener, then a call on the same reached object. A third
 * call runs only when a value from i_12(47) exists and two of its values compare true with two
 * values reached through the listener. On failure the message and validation flag go to one call.
 */
package mobi.ixtevan.securecheckout.adapter;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class MerchantsAdapter$2$1 implements NetworkListener {
    final MerchantsAdapter$2 this$1;

    MerchantsAdapter$2$1(MerchantsAdapter$2 merchantClickListener) {
        this.this$1 = merchantClickListener;
    }

    @Override
    public void onSuccess(JSONObject data, String nid) {
        // The int comes from the enclosing listener, so it is the value fixed when that listener
        // was built for its row.
        LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 113), 401), 2516),
                LibApplication.ii_5(LibApplication.ii_14(this, 113), 6135), 6210);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 113), 401), 6207);
        // The null check runs first, so the two comparisons never receive a null from i_12(47).
        // Both comparisons must hold for the call at 381.
        if (LibApplication.i_12(47) != null
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 113), 738),
                3336), LibApplication.ii_14(LibApplication.i_12(47), 2469), 24)
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 113), 738),
                2393), LibApplication.ii_14(LibApplication.i_12(47), 5475), 24)) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 113), 401), 3835),
                    4354);
        }
    }

    @Override
    public void onFailure(JSONObject jsonObject, String msg, boolean isValidationError) {
        // The failure call targets the same object that the success path reaches through selector
        // 3835.
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 113), 401), 3835), msg,
                isValidationError, 2873);
    }
}
