/*
 * Sends an authorizeDeauthorize request in the background and reports the response to a listener
 * on the UI thread.
 */
package qa.ooredoo.android.mvp.sync.grantauthorisation;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.AuthDeauthResponse;

/**
 * To grant/de-grant services
 **/

public class AuthorizeDeauthorizeTask extends AsyncTask<String,Void,AuthDeauthResponse> {
    private OnFinishedListener<AuthDeauthResponse> listener;

    public AuthorizeDeauthorizeTask(OnFinishedListener<AuthDeauthResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected AuthDeauthResponse doInBackground(String... strings) {
        try {
            // The first ten execute arguments are forwarded in order; extra ones are ignored, and
            // fewer raise an index exception that is caught and yields null.
            return RestClient.getInstance().getApiSession().
                    authorizeDeauthorize(strings[0],strings[1],strings[2],strings[3],strings[4],
                            strings[5],strings[6],strings[7],strings[8],
                            strings[9]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(AuthDeauthResponse adr) {
        // onComplete runs before the outcome in every branch; a false getResult hands back the
        // alert message together with the response.
        listener.onComplete();
        if (adr != null && adr.getResult()) {
            listener.onSuccess(adr);
        } else if (adr != null) {
            listener.onFailure(adr.getAlertMessage(), adr);
        } else {
            listener.onFailure("", null);
        }
    }
}
