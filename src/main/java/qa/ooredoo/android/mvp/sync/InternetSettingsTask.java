/*
 * Fetches internet settings for two string arguments on a background thread and reports the
 * InternetSettingsResponse to an OnFinishedListener. Any exception, including a missing params[1],
 * is printed and leaves the response null. onPostExecute calls onComplete first. It then calls
 * onSuccess when getResult() is true, onFailure with the alert message when it is false, and
 * onFailure with an empty message and null otherwise.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.InternetSettingsResponse;

public class InternetSettingsTask extends AsyncTask<String, Void, InternetSettingsResponse> {

    private OnFinishedListener<InternetSettingsResponse> listener;

    public InternetSettingsTask(OnFinishedListener<InternetSettingsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected InternetSettingsResponse doInBackground(String... params) {
        InternetSettingsResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().getInternetSettings(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(InternetSettingsResponse response) {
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
