/*
 * Asks the API session for an eSIM price using the first string argument, in the background, and
 * routes the price response to a listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.esim;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;

public class EsimPriceInquiryTask extends AsyncTask<String, Void, EsimInquiryPriceResponse> {

    private OnFinishedListener<EsimInquiryPriceResponse> listener;

    public EsimPriceInquiryTask(OnFinishedListener<EsimInquiryPriceResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EsimInquiryPriceResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().esimInquiryPrice(params[0]);

        } catch (Exception e) {
            // The stack trace is printed and null returned, so an exception never reaches the
            // listener directly. onPostExecute turns it into onFailure with an empty message.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EsimInquiryPriceResponse response) {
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
