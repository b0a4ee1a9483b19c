/*
 * Starts a payment with three string arguments in the background and passes the
 * PaymentInitiationResponse to an OnFinishedListener. A thrown exception leaves the response null,
 * including one from a params array shorter than three. onPostExecute always calls onComplete
 * first, then exactly one of: onSuccess, onFailure with the alert message, or onFailure with an
 * empty message and no response.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

public class InitiatePaymentTask extends AsyncTask<String, Void, PaymentInitiationResponse> {

    private OnFinishedListener<PaymentInitiationResponse> listener;

    public InitiatePaymentTask(OnFinishedListener<PaymentInitiationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentInitiationResponse doInBackground(String... params) {
        PaymentInitiationResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().initiatePayment(params[0], params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(PaymentInitiationResponse response) {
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
