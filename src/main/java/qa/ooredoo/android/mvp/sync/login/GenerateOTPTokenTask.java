/*
 * Requests a one-time-password token for params[0] through generateOTPToken off the main thread
 * and passes the GenerateOTPTokenResponse to an OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;

public class GenerateOTPTokenTask extends AsyncTask<String, Void, GenerateOTPTokenResponse> {

    private OnFinishedListener<GenerateOTPTokenResponse> listener;

    public GenerateOTPTokenTask(OnFinishedListener<GenerateOTPTokenResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected GenerateOTPTokenResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().generateOTPToken(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(GenerateOTPTokenResponse response) {
        super.onPostExecute(response);
        // Success needs a non-null response with getResult true, and then onSuccess runs before
        // onComplete. A false result or a thrown call reaches onFailure only, with the alert
        // message or an empty string.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
            listener.onComplete();
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
