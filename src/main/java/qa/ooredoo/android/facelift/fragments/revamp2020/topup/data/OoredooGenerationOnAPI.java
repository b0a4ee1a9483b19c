/*
 * Wraps a Retrofit TopUpService in a process-wide singleton and sends rating requests
 * synchronously on the calling thread. The first getInstance call fixes the base URL: init
 * normalises it and builds the service. Each postRating overload blocks until the exchange ends
 * and turns a thrown failure into a null result.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data;

import android.content.res.Resources;
import android.os.StrictMode;
import android.util.Log;

import com.timwetech.generationon_sdk.api.to.ConfigResponse;

import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.rating.EshopPostRatingRequest;

import retrofit2.Call;
import retrofit2.Response;

public class OoredooGenerationOnAPI {

    private String TAG = "OoredooGenerationOnAPI";
    private TopUpService generationOnService = null;
    private static OoredooGenerationOnAPI generationOnAPI;
    private ConfigResponse configResponse = null;
    private String partnerKey = "";
    private String locale;


    private OoredooGenerationOnAPI(String baseUrl) {
        init(baseUrl);
    }


    /**
     * Lazy creation with no synchronisation; the baseUrl argument only matters on the first call,
     * and later calls return the existing instance whatever URL they pass.
     */
    public static OoredooGenerationOnAPI getInstance(String baseUrl) {
        if (generationOnAPI == null) {
            generationOnAPI = new OoredooGenerationOnAPI(baseUrl);
        }
        return generationOnAPI;
    }


    private void init(String baseUrl) {
        allowNetworkCallsOnMainThread();
        locale = Resources.getSystem().getConfiguration().locale.toString();
        try {
            // Retrofit needs a base URL ending in a slash, so one is appended when missing; an
            // empty or null URL throws here, is logged, and is passed on unchanged.
            if (!baseUrl.substring(baseUrl.length() - 1).equals("/"))
                baseUrl = baseUrl + "/";
        } catch (Exception e) {
            Log.e(TAG, "getConfigs: " + e.getMessage());
        }

        generationOnService = OoredooServiceBuilder.buildService(TopUpService.class, baseUrl);
    }


    /**
     * Returns the Retrofit Response even for non-2xx status codes; null comes back only when
     * execute throws, such as on a network or conversion failure.
     */
    public Response<Object> postRating(PostRatingRequest postRatingRequest, String partnerKey) {

       Call<Object> call = generationOnService.postRating(postRatingRequest, partnerKey);
        try {

            return call.execute();
        } catch (Exception e) {
            Log.e(TAG, "getGameInfo: " + e.getMessage());
        }
        return null;
    }

    /**
     * Same flow as the other overload, but sends the eshop request body through the
     * EshopPostRating endpoint.
     */
    public Response<Object> postRating(EshopPostRatingRequest postRatingRequest, String partnerKey) {

        Call<Object> call = generationOnService.EshopPostRating(postRatingRequest, partnerKey);
        try {

            return call.execute();
        } catch (Exception e) {
            Log.e(TAG, "getGameInfo: " + e.getMessage());
        }
        return null;
    }

    /**
     * Replaces the StrictMode thread policy of the thread running init with one that permits
     * network access.
     */
    private void allowNetworkCallsOnMainThread() {
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
        StrictMode.setThreadPolicy(threadPolicy);
    }
}
