/*
 * Loads homepage balances for a single string argument in the background and delivers the response
 * to the listener on the main thread, classified by its result flag.
 */
package qa.ooredoo.android.mvp.sync.performance;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;

public class HomepageBalancesAsyncTask extends AsyncTask<String, Void, HomepageBalancesResponse> {
    private static final String TAG = "DetailedSubscriberTask";
    private OnFinishedListener<HomepageBalancesResponse> listener;

    public HomepageBalancesAsyncTask(OnFinishedListener<HomepageBalancesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected HomepageBalancesResponse doInBackground(String... params) {
        // Any exception from the client or session, including one from a missing argument, is
        // printed and swallowed, so the caller only sees a null result.
        try {
            return RestClient.getInstance().getApiSession().homepageBalances(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(HomepageBalancesResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // A null response means the listener gets an empty message and no response object.
            listener.onFailure("", null);
        }
    }
}
