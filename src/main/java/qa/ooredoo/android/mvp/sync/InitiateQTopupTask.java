/*
 * Starts a Q top-up for a service number in the background and reports the
 * PaymentInitiationResponse to an OnFinishedListener. During doInBackground, the number in
 * params[0] is kept in a field. In onPostExecute it is copied onto a successful response, so the
 * listener receives the number the request was made for.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

public class InitiateQTopupTask extends AsyncTask<String, Void, PaymentInitiationResponse> {

    private OnFinishedListener<PaymentInitiationResponse> listener;
    /**
     * Written in doInBackground and read in onPostExecute. It stays null if execute() got no
     * arguments.
     */
    private String serviceNumber;

    public InitiateQTopupTask(OnFinishedListener<PaymentInitiationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentInitiationResponse doInBackground(String... params) {
        PaymentInitiationResponse response = null;
        try {
            serviceNumber = params[0];
            response = RestClient.getInstance().getApiSession().initiateQTopup(params[0], params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(PaymentInitiationResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            // Only successful responses are stamped with the number. Failure responses are passed
            // on unchanged by this task.
            response.setMobileNumber(serviceNumber);
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
