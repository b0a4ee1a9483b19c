/*
 * Looks up eSIM details for the first string given, on a background thread. It then notifies a
 * listener on the main thread with onComplete, followed by onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync.esim;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;

public class EsimDetailsAsyncTask extends AsyncTask<String, Void, EsimDetailsResponse> {

    private OnFinishedListener<EsimDetailsResponse> listener;

    public EsimDetailsAsyncTask(OnFinishedListener<EsimDetailsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EsimDetailsResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().esimDetails(params[0]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EsimDetailsResponse response) {
        listener.onComplete();
        // The short-circuit null check keeps getResult from being called on a missing response. A
        // response with a false flag still reaches onFailure with its alert message.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
