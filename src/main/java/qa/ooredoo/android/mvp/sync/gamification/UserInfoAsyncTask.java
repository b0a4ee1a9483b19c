/*
 * Retrieves the user's progression in the background via getUserProgression with three execute
 * arguments, then reports the response to a listener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync.gamification;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.UserProgressionResponse;

public class UserInfoAsyncTask extends AsyncTask<String, Void, UserProgressionResponse> {

    private OnFinishedListener<UserProgressionResponse> listener;
    public UserInfoAsyncTask(OnFinishedListener<UserProgressionResponse> listener) {
        this.listener=listener;
    }

    @Override
    protected UserProgressionResponse doInBackground(String... strings) {
        try {
            // An exception, such as one from a short argument array, is printed and the task
            // returns null instead.
            return RestClient.getInstance().getApiSession().getUserProgression(strings[0],strings[1],strings[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(UserProgressionResponse upr) {
        super.onPostExecute(upr);
        // onComplete comes first; then exactly one of onSuccess or onFailure runs, with a null
        // result giving an empty message and a null response.
        listener.onComplete();
        if (upr != null && upr.getResult()) {
            listener.onSuccess(upr);
        } else if (upr != null) {
            listener.onFailure(upr.getAlertMessage(), upr);
        } else {
            listener.onFailure("", null);
        }
    }

}
