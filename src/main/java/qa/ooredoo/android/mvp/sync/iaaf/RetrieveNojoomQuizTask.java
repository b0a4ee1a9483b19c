/*
 * Retrieves a Nojoom quiz through retrieveNojoomQuiz on a worker thread and routes the
 * NojoomQuizResponse to an OnFinishedListener on the main thread. NojoomQuizInfoTask extends it
 * and replaces only doInBackground, so this onPostExecute also decides success and failure for
 * that task.
 */
package qa.ooredoo.android.mvp.sync.iaaf;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;

public class RetrieveNojoomQuizTask extends AsyncTask<String, Void, NojoomQuizResponse> {

    /**
     * Private, so subclasses reach it only by passing the listener to this constructor.
     */
    private OnFinishedListener<NojoomQuizResponse> listener;

    public RetrieveNojoomQuizTask(OnFinishedListener<NojoomQuizResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NojoomQuizResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().retrieveNojoomQuiz(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(NojoomQuizResponse response) {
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
