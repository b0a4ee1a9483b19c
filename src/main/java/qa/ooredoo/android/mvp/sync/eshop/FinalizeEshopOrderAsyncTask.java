/*
 * Finalizes an e-shop payment by calling the API session with two strings on a background thread,
 * then dispatches the finalization response to a listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.eshop;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PaymentFinalizationResponse;

public class FinalizeEshopOrderAsyncTask extends AsyncTask<String, Void, PaymentFinalizationResponse> {

    private OnFinishedListener<PaymentFinalizationResponse> listener;

    public FinalizeEshopOrderAsyncTask(OnFinishedListener<PaymentFinalizationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PaymentFinalizationResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().finazlieEshopPayment(params[0], params[1]);

        } catch (Exception e) {
            e.printStackTrace();
            // A null result signals that the call failed rather than that the server refused.
            // onPostExecute maps it to onFailure with an empty message and no response object.
            return null;
        }
    }

    @Override
    protected void onPostExecute(PaymentFinalizationResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
