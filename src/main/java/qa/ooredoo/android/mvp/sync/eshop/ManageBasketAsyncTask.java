/*
 * Sends a basket change with five positional strings through the API session in the background and
 * reports back to a listener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.eshop;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

public class ManageBasketAsyncTask extends AsyncTask<String, Void, EshopResponse> {

    private OnFinishedListener<EshopResponse> listener;

    public ManageBasketAsyncTask(OnFinishedListener<EshopResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EshopResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().manageBasket(params[0], params[1], params[2], params[3], params[4]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EshopResponse addToBasketResponse) {
        listener.onComplete();
        // Success needs both a response and a true result flag. A response with a false flag goes
        // to onFailure with its alert message and the response itself, so the caller can still
        // inspect it.
        if (addToBasketResponse != null && addToBasketResponse.getResult()) {
            listener.onSuccess(addToBasketResponse);
        } else if (addToBasketResponse != null) {
            listener.onFailure(addToBasketResponse.getAlertMessage(), addToBasketResponse);
        } else {
            listener.onFailure("", null);
        }
    }
}
