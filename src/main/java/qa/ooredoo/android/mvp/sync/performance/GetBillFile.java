/*
 * Requests a bill file for one string argument on a background thread, then tells the listener on
 * the main thread whether the call succeeded.
 */
package qa.ooredoo.android.mvp.sync.performance;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GetBillFileResponse;

public class GetBillFile extends AsyncTask<String, Void, GetBillFileResponse> {

    private static final String TAG = "DetailedSubscriberTask";
    private OnFinishedListener<GetBillFileResponse> listener;

    public GetBillFile(OnFinishedListener<GetBillFileResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected GetBillFileResponse doInBackground(String... params) {
        try {
            // Only params[0] is read; with no params, the index exception is caught and the task
            // reports failure with an empty message.
            return RestClient.getInstance().getApiSession().getBillFile(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(GetBillFileResponse response) {
        listener.onComplete();
        // Success requires both a non-null response and getResult() true; a false result still
        // passes the response to onFailure.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
