/*
 * Loads user history on a background thread and reports it to a listener on the UI thread,
 * forwarding three execute arguments to getUserHistory.
 */
package qa.ooredoo.android.mvp.sync.gamification;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.UserHistoryResponse;

/**
 * To get user history details
 */

public class GetUserHistoryTask extends AsyncTask<String,Void,UserHistoryResponse> {
    /**
     * Set once in the constructor and must be non-null, since onPostExecute calls it without a
     * check.
     */
    private OnFinishedListener<UserHistoryResponse> listener;

    public GetUserHistoryTask(OnFinishedListener<UserHistoryResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected UserHistoryResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().
                    getUserHistory(strings[0],strings[1],strings[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(UserHistoryResponse uhr) {
        super.onPostExecute(uhr);
        listener.onComplete();
        // Success requires both a response and a true getResult; otherwise the alert message, or
        // an empty string when there is no response, goes to onFailure.
        if (uhr != null && uhr.getResult()) {
            listener.onSuccess(uhr);
        } else if (uhr != null) {
            listener.onFailure(uhr.getAlertMessage(), uhr);
        } else {
            listener.onFailure("", null);
        }
    }
}
