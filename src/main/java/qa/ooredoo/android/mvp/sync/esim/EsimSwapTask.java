/*
 * Requests an eSIM swap with three positional strings through the API session off the main thread,
 * then reports the details response to a listener.
 */
package qa.ooredoo.android.mvp.sync.esim;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;

public class EsimSwapTask extends AsyncTask<String, Void, EsimDetailsResponse> {

    private OnFinishedListener<EsimDetailsResponse> listener;

    public EsimSwapTask(OnFinishedListener<EsimDetailsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EsimDetailsResponse doInBackground(String... params) {
        try {
            // Only the first three strings are read. Extra ones are ignored, and a shorter array
            // throws, which becomes a null result.
            return RestClient.getInstance().getApiSession().esimSwap(params[0], params[1], params[2]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EsimDetailsResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // An empty message with a null response marks a call that threw or returned nothing.
            listener.onFailure("", null);
        }
    }
}
