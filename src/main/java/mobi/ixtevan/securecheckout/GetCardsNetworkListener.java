/*
 * Turns a get-cards network reply into a list for the application's GetCardsListener. onSuccess
 * parses the JSON response through the dispatch, walks its card entries with an iterator, builds
 * one object per entry and adds each to a new list before delivering it. onFailure delivers a
 * fresh value from the same i_12(322) call without adding any entries.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;

import org.json.JSONObject;

final class GetCardsNetworkListener implements NetworkListener {
    final Activity activity;
    final GetCardsListener getCardsListener;

    GetCardsNetworkListener(Activity activity, GetCardsListener getCardsListener) {
        this.activity = activity;
        this.getCardsListener = getCardsListener;
    }
    @Override
    public void onSuccess(JSONObject response, String message) {
        Object getCardsResponse = LibApplication.ii_14(
                LibApplication.ii_18(LibApplication.ii_14(this, 5099), response, 2273), 1493);
        Object list = LibApplication.i_12(322);
        // When the reply has no card collection, the loop is skipped and the listener still
        // receives the unfilled list. In that case the listener gets the same kind of result as on
        // a failed request.
        if (LibApplication.ii_14(getCardsResponse, 1090) != null) {
            Object i = LibApplication.ii_14(LibApplication.ii_14(getCardsResponse, 1090), 846);
            while (LibApplication.ii_48(i, 560)) {
                Object cardResponse = LibApplication.ii_14(i, 831);
                // Each entry adds exactly one element, built from four values and one boolean read
                // from that entry in this order.
                LibApplication.ii_51(list,
                        LibApplication.ii(LibApplication.ii_14(cardResponse, 239),
                                LibApplication.ii_14(cardResponse, 466),
                                LibApplication.ii_14(cardResponse, 423),
                                LibApplication.ii_48(cardResponse, 966),
                                LibApplication.ii_14(cardResponse, 5983),
                                910), 404);
            }
        }
        LibApplication.ii_32(LibApplication.ii_14(this, 5420), list, 1511);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isUserLoggedOut) {
        LibApplication.ii_32(LibApplication.ii_14(this, 5420), LibApplication.i_12(322), 1511);
    }
}
