/*
 * Logs in with two string params through authenticate on a worker thread and reports the
 * AuthenticationResponse to an OnFinishedListener. On a successful, authenticated response it
 * first logs a NEW_LOGIN event through GifterLogger for the stored preferred number, then calls
 * onSuccess and onComplete. Failures call onFailure only.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;
import android.text.TextUtils;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;

public class LoginTask extends AsyncTask<String, Void, AuthenticationResponse> {

    private OnFinishedListener<AuthenticationResponse> listener;

    public LoginTask(OnFinishedListener<AuthenticationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected AuthenticationResponse doInBackground(String... params) {
        try {
            // params[0] and params[1] go to authenticate in that order. A short array throws and
            // becomes a null result.
            return RestClient.getInstance().getApiSession().authenticate(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(AuthenticationResponse response) {
        super.onPostExecute(response);
        if (response != null && response.getResult() && response.getAuthenticated()) {
            // The event is skipped when the preferred number is null or empty. The number is read
            // again below rather than kept in a local.
            if (!TextUtils.isEmpty(Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()))) {
                Service service = new Service();
                service.setServiceNumber(Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()));
                GifterLogger.getInstance().logGiffterEvent(service, "NEW_LOGIN", "", ApplicationContextInjector.getApplicationContext());
            }
            listener.onSuccess(response);
            listener.onComplete();
        } else if (response != null) {

            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
