/*
 * Fetches top-up services through topUpServices() rather than topUpProducts(), otherwise following
 * the same flow as HalaGoTopupPacksTask. Parameters are ignored, and exceptions become a null
 * response. onPostExecute picks success or failure before calling onComplete, and a null response
 * yields onFailure with an empty message and no response object.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.TopUpServicesResponse;

public class HalaGoTopupPacksTaskOld extends AsyncTask<String, Void, TopUpServicesResponse> {

    private OnFinishedListener<TopUpServicesResponse> listener;
    private static final String TAG = "HalaGoTopupPacksTask";

    public HalaGoTopupPacksTaskOld(OnFinishedListener<TopUpServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected TopUpServicesResponse doInBackground(String... params) {
        TopUpServicesResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().topUpServices();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(TopUpServicesResponse response) {
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }

        // Called last, after whichever outcome callback ran.
        listener.onComplete();
    }
}
