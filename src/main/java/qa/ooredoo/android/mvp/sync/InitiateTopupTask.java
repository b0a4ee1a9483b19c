/*
 * Starts a top-up payment in the background through initiateTopup and reports to an
 * OnFinishedListener. params[0] is recorded as serviceNumber before the call. When getResult() is
 * true, it is set onto the response as its mobile number before onSuccess. Any exception, such as
 * fewer than three params, yields a null response and onFailure("", null).
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

public class InitiateTopupTask extends AsyncTask<String, Void, PaymentInitiationResponse> {

    private OnFinishedListener<PaymentInitiationResponse> listener;
    private String serviceNumber;

    public InitiateTopupTask(OnFinishedListener<PaymentInitiationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentInitiationResponse doInBackground(String... params) {
        PaymentInitiationResponse response = null;
        try {
            serviceNumber = params[0];
            response = RestClient.getInstance().getApiSession().initiateTopup(params[0], params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(PaymentInitiationResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            // Example: a successful execute(n, a, b) delivers a response whose mobile number is n,
            // whatever the server returned in that field.
            response.setMobileNumber(serviceNumber);
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
