/*
 * Authenticates with a single token through authenticateByToken in the background and reports to
 * an OnFinishedListener. Unlike the quiz tasks, onComplete is called only after onSuccess. The
 * failure paths call onFailure alone, so a listener waiting for onComplete hears nothing on
 * failure.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;

public class AuthenticateByTokenTask extends AsyncTask<String, Void, AuthenticationResponse> {

    private OnFinishedListener<AuthenticationResponse> listener;

    public AuthenticateByTokenTask(OnFinishedListener<AuthenticationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected AuthenticationResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().authenticateByToken(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(AuthenticationResponse response) {
        // The base AsyncTask onPostExecute does nothing, so this call has no effect on the order
        // of the callbacks below.
        super.onPostExecute(response);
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
