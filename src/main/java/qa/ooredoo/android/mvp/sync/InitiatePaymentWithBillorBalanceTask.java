/*
 * Starts a payment charged to bill or balance and reports the outcome to an OnFinishedListener. It
 * passes three caller arguments plus Constants.INIT_TOP_UP_URL to the session. Exceptions collapse
 * to a null response, which onPostExecute turns into onFailure("", null) after onComplete.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

public class InitiatePaymentWithBillorBalanceTask extends AsyncTask<String, Void, PaymentInitiationResponse> {

    private OnFinishedListener<PaymentInitiationResponse> listener;

    public InitiatePaymentWithBillorBalanceTask(OnFinishedListener<PaymentInitiationResponse> listener) {
        this.listener = listener;
    }

    @Override
    public PaymentInitiationResponse doInBackground(String... params) {
        PaymentInitiationResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().initiatePaymentWithBillorBalance(params[0], params[1],
                    params[2], Constants.INIT_TOP_UP_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public void onPostExecute(PaymentInitiationResponse response) {
        listener.onComplete();
        // A response with getResult() false is forwarded along with its alert message, not
        // replaced by an empty one.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
