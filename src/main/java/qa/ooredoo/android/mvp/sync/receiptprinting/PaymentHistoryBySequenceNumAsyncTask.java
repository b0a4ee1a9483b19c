/*
 * Looks up payment history by sequence number in the background and returns the typed response to
 * the listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.receiptprinting;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryBySequenceNumResponse;

public class PaymentHistoryBySequenceNumAsyncTask extends AsyncTask<String, Void, PaymentHistoryBySequenceNumResponse> {
    private OnFinishedListener<PaymentHistoryBySequenceNumResponse> listener;

    public PaymentHistoryBySequenceNumAsyncTask(OnFinishedListener<PaymentHistoryBySequenceNumResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentHistoryBySequenceNumResponse doInBackground(String... params) {
        try {
            // Only params[0] comes from the caller; the other two arguments are always the fixed
            // strings "1" and "1", so any extra params are ignored.
            return RestClient.getInstance().getApiSession().paymentHistoryBySequenceNum(params[0],"1","1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(PaymentHistoryBySequenceNumResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // Reached when the call threw or returned null; the listener gets an empty message and
            // a null response.
            listener.onFailure("", null);
        }
    }
}
