/*
 * Loads the Hala dashboard for the identifier in params[0] on a background thread and reports to
 * an OnFinishedListener. Exceptions from the session call are printed and collapse to a null
 * response. onPostExecute then calls onComplete and chooses one of three outcomes: success,
 * failure with the server's alert message, or failure with an empty message when nothing came
 * back.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.HalaDashboardResponse;

public class HalaDashboardAsyncTask extends AsyncTask<String, Void, HalaDashboardResponse> {

    private OnFinishedListener<HalaDashboardResponse> listener;

    public HalaDashboardAsyncTask(OnFinishedListener<HalaDashboardResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected HalaDashboardResponse doInBackground(String... params) {
        HalaDashboardResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().halaDashboard(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(HalaDashboardResponse response) {
        // Runs before the outcome callback in every branch.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
