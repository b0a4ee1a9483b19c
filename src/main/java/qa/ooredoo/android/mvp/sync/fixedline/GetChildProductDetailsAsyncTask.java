/*
 * Retrieves child product detail using four string arguments in the background and reports to a
 * listener on the main thread. Because every exception is swallowed and turned into null, a call
 * with too few arguments still reaches the listener, as onFailure("", null), rather than crashing
 * the task.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class GetChildProductDetailsAsyncTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public GetChildProductDetailsAsyncTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // Arguments are passed straight through in order; with three values, strings[3] throws
            // and the null branch runs.
            return RestClient.getInstance().getApiSession().getChildProductDetail(strings[0], strings[1], strings[2], strings[3]);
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
