/*
 * Asks the API to send a payment-history PDF by email using three string arguments, and reports
 * the SendEmailResponse to the listener after the call finishes.
 */
package qa.ooredoo.android.mvp.sync.receiptprinting;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.SendEmailResponse;

public class PaymentHistorySendPdfEmailAsyncTask extends AsyncTask<String, Void, SendEmailResponse> {
    private OnFinishedListener<SendEmailResponse> listener;

    public PaymentHistorySendPdfEmailAsyncTask(OnFinishedListener<SendEmailResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected SendEmailResponse doInBackground(String... params) {
        try {
            // All three params are forwarded by position, and the task makes no checks of its own
            // before the call.
            return RestClient.getInstance().getApiSession().paymentHistorySendPdfEmail(params[0], params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(SendEmailResponse response) {
        // onComplete runs before the outcome callback on every path, including the null-response
        // one.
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
