/*
 * Calls the session's logout in the background, ignoring any params, and reports the plain
 * Response to an OnFinishedListener. A thrown exception becomes null, which onPostExecute reports
 * as onFailure("", null) after onComplete. A response with getResult() false is reported with its
 * alert message.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class LogoutAsyncTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public LogoutAsyncTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... params) {
        Response response = null;
        try {
            response = RestClient.getInstance().getApiSession().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Response response) {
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
