/*
 * Retrieves a quiz for the string given to execute and reports the QuizResponse through an
 * OnFinishedListener. The null-to-failure mapping is the same as in the sibling tasks: an
 * exception becomes null, and null becomes onFailure("", null).
 */
package qa.ooredoo.android.mvp.sync.ooredooevents;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;

public class RetrieveQuizTask extends AsyncTask<String, Void, QuizResponse> {

    private OnFinishedListener<QuizResponse> listener;

    public RetrieveQuizTask(OnFinishedListener<QuizResponse> listener){
        this.listener = listener;
    }

    @Override
    protected QuizResponse doInBackground(String... strings) {
        try {
            // strings[0] must be present. An empty argument list throws here and is caught, ending
            // as a failure with no message.
            return RestClient.getInstance().getApiSession().retrieveQuiz(strings[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(QuizResponse quizResponse) {
        listener.onComplete();
        // A false result flag passes the server's alert message and the response to onFailure
        // instead of onSuccess.
        if (quizResponse != null && quizResponse.getResult()){
            listener.onSuccess(quizResponse);
        }else if (quizResponse != null){
            listener.onFailure(quizResponse.getAlertMessage(), quizResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
