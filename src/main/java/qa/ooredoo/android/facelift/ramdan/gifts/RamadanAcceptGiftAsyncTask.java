/*
 * Sends an offer opt-in request off the main thread and reports to a listener on the main thread.
 * The listener gets onComplete, then onSuccess with the response or onFailure with a service-error
 * message and a null result.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class RamadanAcceptGiftAsyncTask extends AsyncTask<String, Void, DynamicOffersResponse> {

    OnFinishedListener<DynamicOffersResponse> listener;
    public RamadanAcceptGiftAsyncTask(OnFinishedListener<DynamicOffersResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected DynamicOffersResponse doInBackground(String[] values) {
        try {
            // Needs at least four string arguments, passed in order. With fewer,
            // ArrayIndexOutOfBoundsException is caught here and becomes a null result, which is
            // reported as a failure.
            return RestClient.getInstance().getApiSession().optintoOffer(values[0], values[1], values[2], values[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(DynamicOffersResponse result) {
        super.onPostExecute(result);
        listener.onComplete();
        if (result != null) {
            listener.onSuccess(result);
        } else {
            listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError), null);
        }
    }
}
