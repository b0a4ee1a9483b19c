/*
 * Starts a payment for a SIM swap by passing four positional strings to the API session on a
 * worker thread. It delivers the initiation response to a listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.esim;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

public class InitiateSSIMSwapPaymentTask extends AsyncTask<String, Void, PaymentInitiationResponse> {

    private OnFinishedListener<PaymentInitiationResponse> listener;

    public InitiateSSIMSwapPaymentTask(OnFinishedListener<PaymentInitiationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentInitiationResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().initiateSSIMSwapPayment(params[0], params[1], params[2], params[3]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(PaymentInitiationResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            // A response whose result flag is false is still handed over with its alert message,
            // unlike the null case, where the listener gets an empty message and null.
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
