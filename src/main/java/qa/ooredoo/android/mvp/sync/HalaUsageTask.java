/*
 * Reads Hala usage and balance data for the identifier in params[0] on a background thread and
 * delivers it to an OnFinishedListener. Any exception is printed and turns into a null response.
 * On the main thread, onPostExecute calls onComplete first. It then calls onSuccess when
 * getResult() is true, onFailure with the alert message when it is false, or onFailure("", null)
 * when nothing was returned.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;

public class HalaUsageTask extends AsyncTask<String, Void, HalaSmartBalanceResponse> {

    private OnFinishedListener<HalaSmartBalanceResponse> listener;

    public HalaUsageTask(OnFinishedListener<HalaSmartBalanceResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected HalaSmartBalanceResponse doInBackground(String... params) {
        HalaSmartBalanceResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().halaUsage(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(HalaSmartBalanceResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
