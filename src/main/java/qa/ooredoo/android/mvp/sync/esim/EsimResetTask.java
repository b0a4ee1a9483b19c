/*
 * Calls restEsim on the API session with two positional strings in the background and reports the
 * eSIM details response to a listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.esim;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;

public class EsimResetTask extends AsyncTask<String, Void, EsimDetailsResponse> {

    private OnFinishedListener<EsimDetailsResponse> listener;

    public EsimResetTask(OnFinishedListener<EsimDetailsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EsimDetailsResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().restEsim(params[0], params[1]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EsimDetailsResponse response) {
        // Within onPostExecute, onComplete is called before the outcome callback on every path.
        // Work placed there therefore runs whether the call succeeded or failed.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
