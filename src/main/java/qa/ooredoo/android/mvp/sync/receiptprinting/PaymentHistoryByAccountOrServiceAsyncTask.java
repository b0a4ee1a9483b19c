/*
 * Retrieves payment history, passing three string arguments through unchanged, then reports
 * success, a server-side failure, or a failed call to the listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.receiptprinting;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryResponse;

public class PaymentHistoryByAccountOrServiceAsyncTask extends AsyncTask<String, Void, PaymentHistoryResponse> {
    private OnFinishedListener<PaymentHistoryResponse> listener;

    public PaymentHistoryByAccountOrServiceAsyncTask(OnFinishedListener<PaymentHistoryResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentHistoryResponse doInBackground(String... params) {
        try {
            // Requires three params in this order; a shorter array throws inside the try and ends
            // as onFailure with an empty message and null response.
            return RestClient.getInstance().getApiSession().paymentHistoryByAccountOrService(params[0],params[1],params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(PaymentHistoryResponse response) {
        listener.onComplete();
        // getResult() is read only once a response exists, because a null response short-circuits
        // the check.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
