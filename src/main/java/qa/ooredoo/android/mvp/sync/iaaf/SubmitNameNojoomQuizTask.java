/*
 * Submits a name for the Nojoom quiz through submitNameNojoomQuiz in the background and reports
 * the plain Response to an OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync.iaaf;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class SubmitNameNojoomQuizTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public SubmitNameNojoomQuizTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... params) {
        try {
            // Expects two params. Any exception, including one from a short params array, is
            // printed and becomes a null result.
            return RestClient.getInstance().getApiSession().submitNameNojoomQuiz(params[0],
                    params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Response response) {
        // Called on every path, and always before onSuccess or onFailure.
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
