/*
 * Sends a change to the favourite numbers list using four string arguments on a background thread,
 * and reports the ManageFavoriteNumbersResponse to an OnFinishedListener. Exceptions from the call
 * are swallowed into a null response. onPostExecute signals onComplete first, then routes by null
 * check and getResult() to onSuccess, onFailure with the server's alert message, or onFailure with
 * an empty message.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;

public class ManageFavoriteNumbersTask extends AsyncTask<String, Void, ManageFavoriteNumbersResponse> {

    private OnFinishedListener<ManageFavoriteNumbersResponse> listener;

    public ManageFavoriteNumbersTask(OnFinishedListener<ManageFavoriteNumbersResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ManageFavoriteNumbersResponse doInBackground(String... params) {
        ManageFavoriteNumbersResponse response = null;
        try {
            // All four params are required. With fewer, indexing throws inside the try and the
            // listener sees a null-response failure.
            response = RestClient.getInstance().getApiSession().manageFavoriteNumbers(params[0], params[1], params[2], params[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(ManageFavoriteNumbersResponse response) {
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
