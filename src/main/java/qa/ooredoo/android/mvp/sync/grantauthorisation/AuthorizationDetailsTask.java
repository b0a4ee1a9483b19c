/*
 * Fetches authorization details on a background thread and reports the result to a listener.
 * authorizationDetails takes no arguments, so any strings passed to execute are ignored.
 */
package qa.ooredoo.android.mvp.sync.grantauthorisation;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.AuthorizationDetailsResponse;

/**
 * To get authorization details
 **/
public class AuthorizationDetailsTask extends AsyncTask<String, Void, AuthorizationDetailsResponse> {

    private OnFinishedListener<AuthorizationDetailsResponse> listener;
    public AuthorizationDetailsTask(OnFinishedListener<AuthorizationDetailsResponse> listener) {
        this.listener=listener;
    }

    @Override
    protected AuthorizationDetailsResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().authorizationDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(AuthorizationDetailsResponse adr) {
        // Unlike the gamification tasks, super.onPostExecute is not called; the listener gets
        // onComplete, then one outcome callback.
        listener.onComplete();
        if (adr != null && adr.getResult()) {
            listener.onSuccess(adr);
        } else if (adr != null) {
            listener.onFailure(adr.getAlertMessage(), adr);
        } else {
            // Reached only when the request threw; the listener gets an empty message and no
            // response.
            listener.onFailure("", null);
        }
    }
}
