/*
 * Asks the API session for fibre feasibility in the background and reports to an
 * OnFinishedListener when the task finishes on the main thread. A thrown exception becomes a null
 * result, which maps to an empty failure message.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FIberResponse;

public class FibreFeasibilityAsyncTask  extends AsyncTask<String, Void, FIberResponse> {

    private OnFinishedListener<FIberResponse> listener;

    public FibreFeasibilityAsyncTask(OnFinishedListener<FIberResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FIberResponse doInBackground(String... value) {
        try {
            // Expects two arguments; extra ones are ignored, and fewer make value[1] throw, ending
            // in onFailure("", null).
            return RestClient.getInstance().getApiSession().fiberFeasibility(value[0], value[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(FIberResponse response) {

        listener.onComplete();
        // A reply whose getResult() is false is still passed to onFailure along with its alert
        // message; only a missing reply gives a null argument.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }


}
