/*
 * Sends a vCClaim request on a background thread and reports the VisualCommerceResponse to an
 * OnFinishedListener. The listener always gets onComplete first, then onSuccess when getResult is
 * true; otherwise it gets onFailure with the response's alert message, or with an empty message
 * and null if the call threw.
 */
package qa.ooredoo.android.mvp.sync.iaaf;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

public class IaafEventTask extends AsyncTask<String, Void, VisualCommerceResponse> {
    private OnFinishedListener<VisualCommerceResponse> listener;

    public IaafEventTask(OnFinishedListener<VisualCommerceResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected VisualCommerceResponse doInBackground(String... strings) {
        try {
            // strings[0] and strings[1] go to vCClaim in that order. A missing one throws inside
            // the try and ends as a null result.
            return RestClient.getInstance().getApiSession().vCClaim(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(VisualCommerceResponse response) {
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
