/*
 * Fetches the available boxes in the background and delivers the response to a listener on the UI
 * thread, forwarding three execute arguments to getAvailableBoxes.
 */
package qa.ooredoo.android.mvp.sync.gamification;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;

public class GameInfoAsyncTask extends AsyncTask<String, Void, GameInfoResponse> {

    private  OnFinishedListener<GameInfoResponse> listener;

    public GameInfoAsyncTask(OnFinishedListener<GameInfoResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected GameInfoResponse doInBackground(String... strings) {
        try {
            // Any exception, including one from passing fewer than three arguments, is printed and
            // ends in a null result.
            return RestClient.getInstance().getApiSession().
                    getAvailableBoxes(strings[0],strings[1],strings[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(GameInfoResponse gip) {
        super.onPostExecute(gip);
        // onComplete fires before the outcome callback in every branch.
        listener.onComplete();
        if (gip != null && gip.getResult()) {
            listener.onSuccess(gip);
        } else if (gip != null) {
            listener.onFailure(gip.getAlertMessage(), gip);
        } else {
            // Null reaches onFailure with an empty message and no response object.
            listener.onFailure("", null);
        }
    }
}
