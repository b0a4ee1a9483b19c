/*
 * Fetches offers off the main thread by passing the first two execute arguments to retrieveOffers,
 * then reports the outcome through the listener on the main thread. Failures never propagate; they
 * become a null result.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class RamadanOfferAsyncTask extends AsyncTask<String, Void, DynamicOffersResponse> {
    OnFinishedListener<DynamicOffersResponse> listener;

    public RamadanOfferAsyncTask(OnFinishedListener<DynamicOffersResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected DynamicOffersResponse doInBackground(String... strings) {
        DynamicOffersResponse response = null;
        try {
            // Requires at least two arguments. With fewer, the array access throws, and the catch
            // turns that into a null result as well.
            response = RestClient.getInstance().getApiSession().retrieveOffers(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(DynamicOffersResponse result) {
        super.onPostExecute(result);
        // onComplete fires first and exactly one of onSuccess or onFailure follows. A null result,
        // whether from an exception or from the API, becomes a failure with the generic service
        // error text.
        listener.onComplete();
        if (result != null) {
            listener.onSuccess(result);
        } else {
            listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError), null);
        }
    }
}
