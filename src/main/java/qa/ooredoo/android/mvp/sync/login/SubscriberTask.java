/*
 * Loads the customer's accounts through customerAccounts on a worker thread, ignoring any params,
 * and reports the CustomerAccountsResponse to an OnFinishedListener. It never calls onComplete, so
 * the listener learns that the task ended only from onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse;

public class SubscriberTask extends AsyncTask<String, Void, CustomerAccountsResponse> {

    private OnFinishedListener<CustomerAccountsResponse> listener;

    public SubscriberTask(OnFinishedListener<CustomerAccountsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected CustomerAccountsResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().customerAccounts();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(CustomerAccountsResponse response) {
        super.onPostExecute(response);
        // Success also needs a subscriber or an authenticated subscriber. A true getResult with
        // both of them null goes to onFailure with the alert message.
        if (response != null && response.getResult() && (response.getSubscriber() !=
                null || response.getAuthenticatedSubscriber() != null)) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
