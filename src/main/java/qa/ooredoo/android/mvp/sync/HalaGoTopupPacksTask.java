/*
 * Requests the list of top-up products in the background and reports the TopUpProductsResponse to
 * an OnFinishedListener. doInBackground ignores its params and treats any exception as a null
 * result. onPostExecute reports success, failure with the alert message, or failure with an empty
 * message, and only afterwards calls onComplete.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.TopUpProductsResponse;

public class HalaGoTopupPacksTask extends AsyncTask<String, Void, TopUpProductsResponse> {

    private OnFinishedListener<TopUpProductsResponse> listener;
    private static final String TAG = "HalaGoTopupPacksTask";

    public HalaGoTopupPacksTask(OnFinishedListener<TopUpProductsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected TopUpProductsResponse doInBackground(String... params) {
        TopUpProductsResponse response = null;
        try {
            // No argument is read, so execute() may be called with none.
            response = RestClient.getInstance().getApiSession().topUpProducts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(TopUpProductsResponse response) {
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }

        // onComplete comes after onSuccess or onFailure here, the reverse of most tasks in this
        // package, so a listener sees the outcome first.
        listener.onComplete();
    }
}
