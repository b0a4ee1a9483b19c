/*
 * Sends a delivery-details request through the shared API session on an AsyncTask worker thread
 * and hands the result to an OnFinishedListener on the main thread. onComplete fires first, then
 * onSuccess if a response arrived with its result flag set, otherwise onFailure.
 */
package qa.ooredoo.android.mvp.sync.eshop;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

public class DeliveryDetailsAsyncTask extends AsyncTask<String, Void, EshopResponse> {

    private OnFinishedListener<EshopResponse> listener;

    public DeliveryDetailsAsyncTask(OnFinishedListener<EshopResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected EshopResponse doInBackground(String... params) {
        try {
            // The first six strings are forwarded by position. With fewer, the index lookup throws
            // inside the try and the task ends in onFailure.
            return RestClient.getInstance().getApiSession().deliveryDetails(params[0], params[1], params[2], params[3], params[4], params[5]);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(EshopResponse deliveryUpdateResponse) {
        listener.onComplete();
        if (deliveryUpdateResponse != null && deliveryUpdateResponse.getResult()) {
            listener.onSuccess(deliveryUpdateResponse);
        } else if (deliveryUpdateResponse != null) {
            listener.onFailure(deliveryUpdateResponse.getAlertMessage(), deliveryUpdateResponse);
        } else {
            listener.onFailure("", null);
        }
    }
}
