/*
 * Submits a provisioning request built from eight execute arguments in the background and reports
 * the ProvisionServiceResponse to an OnFinishedListener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public class ProvisionToBeINConnectTask extends AsyncTask<String, Void, ProvisionServiceResponse> {

    private OnFinishedListener<ProvisionServiceResponse> listener;

    public ProvisionToBeINConnectTask(OnFinishedListener<ProvisionServiceResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ProvisionServiceResponse doInBackground(String... params) {
        try {
           // Arguments are forwarded by position, params[0] through params[7]. A caller passing
           // fewer than eight does not crash; the exception is caught below and the listener gets
           // an empty-message failure.
           return RestClient.getInstance().getApiSession().provisionToBeINConnect(params[0],params[1],params[2],
                   params[3],params[4],params[5],params[6],params[7]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ProvisionServiceResponse response) {
        // onComplete always precedes the outcome.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        }else{
            listener.onFailure("",null);
        }
    }
}
