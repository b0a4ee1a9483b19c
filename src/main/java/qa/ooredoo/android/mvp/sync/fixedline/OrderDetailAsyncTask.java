/*
 * Loads order details with three arguments in the background and reports to a listener on the main
 * thread. Like the other fixed-line tasks, it calls onComplete first and then exactly one of
 * onSuccess or onFailure, depending on whether a response arrived and whether getResult() is true.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class OrderDetailAsyncTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public OrderDetailAsyncTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // Expects three arguments in order; if any is missing, the exception is caught and the
            // listener receives onFailure("", null).
            return RestClient.getInstance().getApiSession().orderDetails(strings[0], strings[1], strings[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(FixedServicesResponse response) {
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
