/*
 * Runs a bill inquiry with two string arguments on a background thread and reports the outcome to
 * a listener on the main thread, where onPostExecute sorts it into success, a server-side failure
 * with its alert message, or a failure with no response.
 */
package qa.ooredoo.android.mvp.sync.performance;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.BillQueryResponse;

public class BillInquiryAsyncTask extends AsyncTask<String, Void, BillQueryResponse> {

    private static final String TAG = "DetailedSubscriberTask";
    private OnFinishedListener<BillQueryResponse> listener;

    public BillInquiryAsyncTask(OnFinishedListener<BillQueryResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected BillQueryResponse doInBackground(String... params) {
        try {
            // Needs at least two params; with fewer, the index exception is thrown inside the try,
            // so it becomes a null result.
            return RestClient.getInstance().getApiSession().billInquiry(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(BillQueryResponse response) {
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
