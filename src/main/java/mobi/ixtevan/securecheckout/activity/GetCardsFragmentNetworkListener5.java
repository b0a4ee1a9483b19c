/*
 * Handles the result of a network request made for the card fragment. On success it first passes
 * values from the fragment chain and from the JSON response to the object under i_12(47), if that
 * object exists. It then runs action 730 on the object under 65 and 34 when that object is
 * non-null. On failure it passes the method name to the same i_12(47) object, then either forwards
 * method and retry to the 2873 call or runs action 730.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

// Network callback of GetCardsFragment; its work is dispatched through LibApplication.
class GetCardsFragmentNetworkListener5 implements NetworkListener {

    final GetCardsFragment fragment;

    GetCardsFragmentNetworkListener5(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String method) {
        // If i_12(47) is null, the whole update is skipped. When it runs, the nested ii call first
        // reads four values through the 65 and 159 chain and builds one more with a 679 call. It
        // then combines them with action 910, and only after that is a value taken from the JSON
        // object.
        if (LibApplication.i_12(47) != null) {
            LibApplication.ii_36(LibApplication.ii_14(LibApplication.i_12(47), 260),
                    LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 65), 159), 239),
                            LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 65), 159), 466),
                            LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 65), 159), 423),
                            LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 65), 159), 966),
                            LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 65), 34),
                                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 65), 159), 239), 679),
                            910),
                    LibApplication.ii_18(jsonObject, Application.decryptString(""), 12),
                    784);
        }

        // This is tested apart from the block above, so action 730 still runs when i_12(47) is
        // null.
        if (LibApplication.ii_14(LibApplication.ii_14(this, 65), 34) != null) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 65), 34), 730);
        }
    }

    @Override
    public void onFailure(JSONObject jsonObject, String method, boolean retry) {
        if (LibApplication.i_12(47) != null) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.i_12(47), 260), method, 2683);
        }

        // The boolean from method under 261 picks the path. False forwards method and retry
        // together to the 2873 call. True runs action 730, but only when the target is non-null.
        // The 2873 call has no such null test on its target.
        if (!LibApplication.ii_48(method, 261)) {
            LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 65), 34), method, retry, 2873);
        } else if (LibApplication.ii_14(LibApplication.ii_14(this, 65), 34) != null) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 65), 34), 730);
        }
    }
}
