/*
 * Fetches the product list from the API session off the main thread and passes the outcome to a
 * listener. onComplete is called before the success or failure callback.
 */
package qa.ooredoo.android.mvp.sync.eshop;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

public class RetreiveProductsAsyncTask extends AsyncTask<String, Void, EshopResponse> {

    private OnFinishedListener<EshopResponse> listener;

    public RetreiveProductsAsyncTask(OnFinishedListener<EshopResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EshopResponse doInBackground(String... params) {
        try {
            // Any params passed to execute are ignored, since the request takes no arguments.
            return RestClient.getInstance().getApiSession().retrieveProducts();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EshopResponse eShopResponse) {
        listener.onComplete();
        if (eShopResponse != null && eShopResponse.getResult()) {
            listener.onSuccess(eShopResponse);
        } else if (eShopResponse != null) {
            listener.onFailure(eShopResponse.getAlertMessage(), eShopResponse);
        } else {
            // Reached when the request threw; the listener gets an empty message and no response.
            listener.onFailure("", null);
        }
    }
}
