/*
 * Fetches Nojoom group rewards for two string arguments in the background and reports them to an
 * OnFinishedListener. doInBackground makes two session calls in sequence, and the listener sees
 * only the second call's response. onPostExecute calls onComplete, then reports success, failure
 * with the alert message, or failure with an empty message.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomGroupRewardsResponse;

public class NojoomRewardsAsyncTask extends AsyncTask<String, Void, NojoomGroupRewardsResponse> {

    private OnFinishedListener<NojoomGroupRewardsResponse> listener;

    public NojoomRewardsAsyncTask(OnFinishedListener<NojoomGroupRewardsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NojoomGroupRewardsResponse doInBackground(String... params) {
        NojoomGroupRewardsResponse response = null;
        try {
            // The return value of this call is discarded. If it throws, nojoomRewards is never
            // reached and the task reports onFailure("", null).
            RestClient.getInstance().getApiSession().nojoomInfo();
            response = RestClient.getInstance().getApiSession().nojoomRewards(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(NojoomGroupRewardsResponse response) {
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
