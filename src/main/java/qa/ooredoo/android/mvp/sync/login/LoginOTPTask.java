/*
 * Authenticates a service number through authenticateForServiceNumber in the background. On a
 * successful, authenticated response it logs a NEW_LOGIN event through GifterLogger before
 * notifying the OnFinishedListener. The number given to execute is kept in a field so
 * onPostExecute can attach it to the logged Service.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;

public class LoginOTPTask extends AsyncTask<String, Void, AuthenticationResponse> {
    private OnFinishedListener<AuthenticationResponse> listener;
    /**
     * Written in doInBackground and read in onPostExecute. It stays null if execute was called
     * without params, because reading params[0] throws before the assignment and the null response
     * then skips the logging branch.
     */
    private String phoneNumber;

    public LoginOTPTask(OnFinishedListener<AuthenticationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected AuthenticationResponse doInBackground(String... params) {
        try {
            phoneNumber = params[0];
            return RestClient.getInstance().getApiSession().authenticateForServiceNumber(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(AuthenticationResponse response) {
        super.onPostExecute(response);
        if (response != null && response.getResult() && response.getAuthenticated()) {
            Service service = new Service();
            service.setServiceNumber(phoneNumber);
            // The event is logged before onSuccess and onComplete, and only on the authenticated
            // path.
            GifterLogger.getInstance().logGiffterEvent(service, "NEW_LOGIN", "", ApplicationContextInjector.getApplicationContext());
            listener.onSuccess(response);
            listener.onComplete();
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
