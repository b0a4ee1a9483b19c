/*
 * Submits quiz answers through submitQuiz with three string params on a worker thread and returns
 * the QuizResponse to an OnFinishedListener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.iaaf;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;

public class SubmitNojoomQuizTask extends AsyncTask<String, Void, QuizResponse> {

    private OnFinishedListener<QuizResponse> listener;

    public SubmitNojoomQuizTask(OnFinishedListener<QuizResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected QuizResponse doInBackground(String... params) {
        try {
            // Params are passed straight through to submitQuiz in their order. Fewer than three
            // throws and yields null.
            return RestClient.getInstance().getApiSession().submitQuiz(params[0],
                    params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(QuizResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            // A false getResult still hands the full response to onFailure, so callers can read
            // fields beyond the alert message.
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
