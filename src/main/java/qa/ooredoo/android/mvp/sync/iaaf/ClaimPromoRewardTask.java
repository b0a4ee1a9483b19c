/*
 * Runs the promo reward claim call off the main thread and hands the outcome to an
 * OnFinishedListener. doInBackground passes eight string arguments to the API session's
 * claimPromoReward. onPostExecute runs on the main thread, calls onComplete first, and then calls
 * exactly one of onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync.iaaf;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse;

public class ClaimPromoRewardTask extends AsyncTask<String, Void, ClaimPromoRewardResponse> {

    private OnFinishedListener<ClaimPromoRewardResponse> listener;

    public ClaimPromoRewardTask(OnFinishedListener<ClaimPromoRewardResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ClaimPromoRewardResponse doInBackground(String... params) {
        try {
            // Needs at least eight params. Fewer throws ArrayIndexOutOfBoundsException, which the
            // catch turns into null and so into onFailure with an empty message.
            return RestClient.getInstance().getApiSession().claimPromoReward(params[0],
                    params[1], params[2], params[3], params[4], params[5], params[6], params[7]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ClaimPromoRewardResponse response) {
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
