/*
 * Runs a box-claim request off the main thread and hands the outcome to one listener.
 * doInBackground forwards its first five strings to the API session's claimBox call;
 * onPostExecute, on the UI thread, calls onComplete first and then exactly one of onSuccess or
 * onFailure.
 */
package qa.ooredoo.android.mvp.sync.gamification;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;

/**
 * Claiming a box from available boxes
 */

public class ClaimBoxTask extends AsyncTask<String, Void, GameResultResponse> {
    private OnFinishedListener<GameResultResponse> listener;

    public ClaimBoxTask(OnFinishedListener<GameResultResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected GameResultResponse doInBackground(String... strings) {
        try {
            // Needs at least five arguments; with fewer, the index exception is caught below and
            // null is returned, which the listener sees as a failure with an empty message.
            return RestClient.getInstance().getApiSession().claimBox(strings[0],strings[1],
                    strings[2],strings[3],strings[4]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(GameResultResponse grr) {
        super.onPostExecute(grr);
        listener.onComplete();
        if (grr != null && grr.getResult()) {
            listener.onSuccess(grr);
        } else if (grr != null) {
            listener.onFailure(grr.getAlertMessage(), grr);
        } else {
            listener.onFailure("", null);
        }
    }
}
