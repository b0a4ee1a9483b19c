/*
 * Handles the response to an unpair request for one merchant at a known position. On success it
 * runs the 6210 call on the list under 649 with the stored position, then action 3581. If i_12(47)
 * exists and the merchant's 3336 value matches its 2469 value, it compares ids further. On a match
 * it makes three more calls, one of them with an object built from LandingActivity.class. On
 * failure it forwards method and error to the 2873 call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

// Unpair network callback of LinkedMerchantsActivity; its work is dispatched through LibApplication.
class LinkedMerchantsActivityUnpairNetworkListener implements NetworkListener {

    final LinkedMerchantsActivity activity;
    final int position;
    /**
     * The merchant and position are fixed when the request starts, so the callback acts on that
     * entry even if the list is used in between.
     */
    final Merchant merchant;

    LinkedMerchantsActivityUnpairNetworkListener(LinkedMerchantsActivity activity, int position, Merchant merchant) {
        this.activity = activity;
        this.position = position;
        this.merchant = merchant;
    }

    //on success
    @Override
    public void onSuccess(JSONObject jsonObject, String merchantText) {
        // The position is read back through 2735, from the value stored at construction.
        LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 77), 649), LibApplication.ii_5(this, 2735), 6210);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 77), 4386), 3581);
        // Testing for null first stops the 2469 lookup from running on a null i_12(47) result.
        if (LibApplication.i_12(47) != null && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 728),
                3336), LibApplication.ii_14(LibApplication.i_12(47), 2469), 24)) {
            Object pairedMerchantId = LibApplication.ii_14(LibApplication.i_12(47), 5475);
            Object lastLinkedMerchantId = LibApplication.ii_14(LibApplication.ii_14(this, 728), 2393);
            // && binds tighter than ||. So this is true when the 2393 id equals pairedMerchantId,
            // or when the 261 test on pairedMerchantId is true and the id equals the activity's
            // 2808 value. A match on the first test alone is enough.
            if (LibApplication.ii_51(lastLinkedMerchantId, pairedMerchantId, 24) || LibApplication.ii_48(pairedMerchantId, 261)
                    && LibApplication.ii_51(lastLinkedMerchantId, LibApplication.ii_14(LibApplication.ii_14(this, 77), 2808), 24)) {
                LibApplication.ii_48(LibApplication.ii_14(this, 77), 636);
                // The object built from LandingActivity.class by the 140 call goes to the 2408
                // call. Action 1144 on the activity follows.
                LibApplication.ii_32(LibApplication.ii_14(this, 77),
                        LibApplication.ii_18(LibApplication.ii_14(this, 77), LandingActivity.class, 140), 2408);
                LibApplication.ii_25(LibApplication.ii_14(this, 77), 1144);
            }
        }
    }

    //on failure
    @Override
    public void onFailure(JSONObject jsonObject, String method, boolean error) {
        // The same forwarding as the list request's failure path: method and error go unchanged to
        // the 2873 call.
        LibApplication.ii(LibApplication.ii_14(this, 77), method, error, 2873);
    }
}
