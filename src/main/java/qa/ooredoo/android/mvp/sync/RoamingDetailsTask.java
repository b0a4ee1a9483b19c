/*
 * Fetches roaming details for the first execute argument in the background and relays the
 * RoamingDetailsResponse to an OnFinishedListener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse;

public class RoamingDetailsTask extends AsyncTask<String, Void, RoamingDetailsResponse> {

    private OnFinishedListener<RoamingDetailsResponse> listener;

    public RoamingDetailsTask(OnFinishedListener<RoamingDetailsResponse> listener) {
        this.listener = listener;
    }


    @Override
    protected RoamingDetailsResponse doInBackground(String... params) {
        try {
            // Exceptions here, including one from a missing argument, are printed and become a
            // null result.
            return RestClient.getInstance().getApiSession().roamingDetails(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(RoamingDetailsResponse response) {
        // Exactly one of onSuccess or onFailure follows onComplete. onFailure carries the alert
        // message when a response exists; otherwise it gets an empty string and null.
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
