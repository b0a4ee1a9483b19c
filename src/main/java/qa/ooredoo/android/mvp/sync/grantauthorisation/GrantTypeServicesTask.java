/*
 * Loads the list of grant type services in the background and reports it to a listener. The API
 * call takes no arguments, so execute parameters are unused; onPostExecute calls onComplete and
 * then either onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync.grantauthorisation;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GrantTypeServicesResponse;

/**
 * To get the list of grant type services
 **/

public class GrantTypeServicesTask extends AsyncTask<String, Void, GrantTypeServicesResponse> {

    /**
     * Set once in the constructor; onPostExecute invokes it without a null check.
     */
    private OnFinishedListener<GrantTypeServicesResponse> listener;
    public GrantTypeServicesTask(OnFinishedListener<GrantTypeServicesResponse> listener) {
        this.listener=listener;
    }

    @Override
    protected GrantTypeServicesResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().grantTypeServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(GrantTypeServicesResponse gtsr) {
        listener.onComplete();
        if (gtsr != null && gtsr.getResult()) {
            listener.onSuccess(gtsr);
        } else if (gtsr != null) {
            listener.onFailure(gtsr.getAlertMessage(), gtsr);
        } else {
            // A null response means the call threw, so the message is empty.
            listener.onFailure("", null);
        }
    }
}
