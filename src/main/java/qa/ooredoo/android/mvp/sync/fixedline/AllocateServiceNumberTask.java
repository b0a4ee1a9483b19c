/*
 * Runs one allocateServiceNumber call off the main thread and reports the outcome to a listener on
 * the main thread. Any exception in doInBackground becomes a null result, and onPostExecute always
 * calls onComplete first, then exactly one of onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class AllocateServiceNumberTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public AllocateServiceNumberTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... strings) {
        try {
            // Only the first argument is read; calling execute() with no arguments throws inside
            // the try, so the listener gets onFailure("", null).
            return RestClient.getInstance().getApiSession().allocateServiceNumber(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Response response) {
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
