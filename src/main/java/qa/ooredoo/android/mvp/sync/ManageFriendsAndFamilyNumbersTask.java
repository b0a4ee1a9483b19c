/*
 * Sends a friends-and-family change through manageFriendsAndFamily with four string arguments. It
 * reports the FafResponse to an OnFinishedListener, the same response type that
 * FriendsAndFamilyNumbersTask delivers. Exceptions give a null response. onPostExecute calls
 * onComplete, then onSuccess, onFailure with the alert message, or onFailure("", null).
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;

public class ManageFriendsAndFamilyNumbersTask extends AsyncTask<String, Void, FafResponse> {

    private OnFinishedListener<FafResponse> listener;

    public ManageFriendsAndFamilyNumbersTask(OnFinishedListener<FafResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FafResponse doInBackground(String... params) {
        FafResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().manageFriendsAndFamily(params[0], params[1], params[2], params[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(FafResponse response) {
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
