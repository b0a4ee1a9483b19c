/*
 * Submits a Hala debit with three string arguments on a background thread and delivers the
 * TopUpResponse outcome to an OnFinishedListener. Unlike the neighbouring tasks, a failed response
 * is passed on only when its operation code matches "atb-101". Every other failure, and any
 * exception, reaches onFailure with an empty message and no response.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

public class HalaDebitTask extends AsyncTask<String, Void, TopUpResponse> {

    private OnFinishedListener<TopUpResponse> listener;

    public HalaDebitTask(OnFinishedListener<TopUpResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected TopUpResponse doInBackground(String... params) {
        TopUpResponse response = null;
        try {
            // All three params must be supplied. A shorter array throws inside the try and ends as
            // a null response.
            response = RestClient.getInstance().getApiSession().halaDebit(params[0], params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(TopUpResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null && !response.getResult()
                && "atb-101".equalsIgnoreCase(response.getOperationCode())) {
            // Only the "atb-101" failure carries a message for the user
            listener.onFailure(response.getAlertMessage(), response);
        } else{
            // Example: getResult() false with operation code "ATB-101" goes to the branch above,
            // since the match ignores case. False with any other code lands here, and the server's
            // alert message is dropped.
            listener.onFailure("", null);
        }
    }
}
