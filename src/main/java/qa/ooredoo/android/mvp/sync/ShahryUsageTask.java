/*
 * Fetches value pack usage details for the first execute argument in the background and relays the
 * ShahryValuePackDetailResponse to an OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ShahryValuePackDetailResponse;

public class ShahryUsageTask extends AsyncTask<String, Void, ShahryValuePackDetailResponse> {

    private OnFinishedListener<ShahryValuePackDetailResponse> listener;

    public ShahryUsageTask(OnFinishedListener<ShahryValuePackDetailResponse> listener) {
        this.listener = listener;
    }


    @Override
    protected ShahryValuePackDetailResponse doInBackground(String... params) {
        try {
            // With no execute arguments the index access throws, and the exception is caught and
            // printed. The task then ends in an empty-message failure.
            return RestClient.getInstance().getApiSession().shahryUsage(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ShahryValuePackDetailResponse response) {
        listener.onComplete();
        // A false result still hands the response to onFailure along with its alert message.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
