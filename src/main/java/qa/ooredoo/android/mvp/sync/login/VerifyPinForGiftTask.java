/*
 * Verifies a PIN for a gift through verifyPinForGift with one string param on a worker thread and
 * reports the resulting TopUpResponse to an OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

public class VerifyPinForGiftTask extends AsyncTask<String, Void, TopUpResponse> {

    private OnFinishedListener<TopUpResponse> listener;

    public VerifyPinForGiftTask(OnFinishedListener<TopUpResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected TopUpResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().verifyPinForGift(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(TopUpResponse response) {
        super.onPostExecute(response);
        // Success requires getResult and getVerified. A null response, from any exception in
        // doInBackground, gives onFailure an empty message and null. onComplete fires only after
        // onSuccess.
        if (response != null && response.getResult() && response.getVerified()) {
            listener.onSuccess(response);
            listener.onComplete();
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
