/*
 * Logs in by MSISDN alone through authenticateByMsisdn on a worker thread and reports the
 * AuthenticationResponse to an OnFinishedListener. A response counts as success only when both
 * getResult and getAuthenticated are true. onComplete follows onSuccess and is not called on
 * failure.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;

public class LoginIsUATTask extends AsyncTask<String, Void, AuthenticationResponse> {

    private OnFinishedListener<AuthenticationResponse> listener;

    public LoginIsUATTask(OnFinishedListener<AuthenticationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // Adds nothing to the base onPreExecute.
        super.onPreExecute();
    }

    @Override
    protected AuthenticationResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().authenticateByMsisdn(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(AuthenticationResponse response) {
        super.onPostExecute(response);
        // Example: getResult true but getAuthenticated false goes to onFailure with the response's
        // alert message.
        if (response != null && response.getResult() && response.getAuthenticated()) {
            listener.onSuccess(response);
            listener.onComplete();
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
