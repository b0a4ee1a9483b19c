/*
 * Fetches the customer's accounts on a background thread and hands the result to a listener on the
 * main thread, where onPostExecute reports success, a server-side failure with its alert message,
 * or a null-response failure.
 */
package qa.ooredoo.android.mvp.sync.performance;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse;

public class CustomerAccountsAsyncTask extends AsyncTask<String, Void, CustomerAccountsResponse> {

    private static final String TAG = "DetailedSubscriberTask";
    private OnFinishedListener<CustomerAccountsResponse> listener;

    public CustomerAccountsAsyncTask(OnFinishedListener<CustomerAccountsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected CustomerAccountsResponse doInBackground(String... params) {
        try {
            // Any params passed to execute are ignored, since this call takes no arguments.
            return RestClient.getInstance().getApiSession().customerAccounts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(CustomerAccountsResponse response) {
        // onComplete runs first on every path, before the success or failure callback.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
