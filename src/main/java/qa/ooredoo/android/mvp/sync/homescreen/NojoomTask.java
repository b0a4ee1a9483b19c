/*
 * Requests nojoomInfo on a background thread with no arguments and passes the response to a
 * listener once it returns to the UI thread.
 */
package qa.ooredoo.android.mvp.sync.homescreen;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse;

/**
 * To get nojoom information
 **/

public class NojoomTask extends AsyncTask<String, Void, NojoomInfoResponse> {

    private OnFinishedListener<NojoomInfoResponse> listener;
    public NojoomTask(OnFinishedListener<NojoomInfoResponse> listener) {
        this.listener=listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected NojoomInfoResponse doInBackground(String... strings) {
        try {
            // Any exception is printed and the task falls through to return null.
            return RestClient.getInstance().getApiSession().nojoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(NojoomInfoResponse nir) {
        super.onPostExecute(nir);
        // A true getResult goes to onSuccess; otherwise onFailure gets the alert message, or an
        // empty string with no response. onComplete is not called.
        if (nir != null && nir.getResult()) {
            listener.onSuccess(nir);
        } else if (nir != null) {
            listener.onFailure(nir.getAlertMessage(),nir);
        } else {
            listener.onFailure("",null);
        }
    }
}
