/*
 * Starts an e-shop payment through the shared API session off the main thread and reports the
 * initiation response to a listener. The listener is told onComplete first, then onSuccess or
 * onFailure depending on the response and its result flag.
 */
package qa.ooredoo.android.mvp.sync.eshop;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EshopPaymentInitiationResponse;

public class EshopPaymentAsyncTask extends AsyncTask<String, Void, EshopPaymentInitiationResponse> {

    private OnFinishedListener<EshopPaymentInitiationResponse> listener;

    public EshopPaymentAsyncTask(OnFinishedListener<EshopPaymentInitiationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EshopPaymentInitiationResponse doInBackground(String... params) {
        try {
            // Eleven strings are forwarded strictly by position, so callers must keep that order.
            // Any exception, including one from a short array, yields null here.
            return RestClient.getInstance().getApiSession().eshopPayment(params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8], params[9], params[10]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EshopPaymentInitiationResponse response) {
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
