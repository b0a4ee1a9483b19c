/*
 * Loads dashboard data for one string argument off the main thread and reports it through the
 * listener, using the same split into success, server-side failure and null-response failure as
 * the other tasks here.
 */
package qa.ooredoo.android.mvp.sync.revamp2020;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MbbDashboardResponse;

public class MbbDashboardTask extends AsyncTask<String, Void, MbbDashboardResponse> {

    private OnFinishedListener<MbbDashboardResponse> listener;

    public MbbDashboardTask(OnFinishedListener<MbbDashboardResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MbbDashboardResponse doInBackground(String... params) {
        try {
            // An exception here, such as one from a missing argument, is printed, and the task
            // returns null instead of rethrowing.
            return RestClient.getInstance().getApiSession().mbbDashboard(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MbbDashboardResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // An empty string is passed as the message because no response exists to supply one.
            listener.onFailure("", null);
        }
    }
}
