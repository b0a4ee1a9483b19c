/*
 * Sends a provisioning request for OTV, home broadband and landline services with seven string
 * arguments, running the call off the main thread. The ProvisionServiceResponse, or null after any
 * exception, is reported to an OnFinishedListener. onComplete comes first, then success, failure
 * with the alert message, or failure with an empty message.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public class HbbProvisoinAsyncTask extends AsyncTask<String, Void, ProvisionServiceResponse> {

    private OnFinishedListener<ProvisionServiceResponse> listener;

    public HbbProvisoinAsyncTask(OnFinishedListener<ProvisionServiceResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ProvisionServiceResponse doInBackground(String... params) {
        ProvisionServiceResponse response = null;
        try {
            // Reads params[0] to params[6] in order. Supplying fewer than seven throws inside the
            // try, so the listener gets onFailure("", null).
            response = RestClient.getInstance().getApiSession().provisionToOTVHBBLandlineServices(params[0], params[1],
                    params[2], params[3], params[4], params[5], params[6]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(ProvisionServiceResponse response) {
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
