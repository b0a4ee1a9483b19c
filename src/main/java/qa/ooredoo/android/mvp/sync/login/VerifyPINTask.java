/*
 * Verifies a PIN by passing two string params to verifyPin in the background and reports the
 * VerifyPinResponse to an OnFinishedListener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class VerifyPINTask extends AsyncTask<String, Void, VerifyPinResponse> {

    private OnFinishedListener<VerifyPinResponse> listener;

    public VerifyPINTask(OnFinishedListener<VerifyPinResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected VerifyPinResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().verifyPin(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(VerifyPinResponse response) {
        super.onPostExecute(response);
        // Both getResult and getVerified must be true. A processed but unverified PIN lands in
        // onFailure with the alert message, and onComplete is called only on success.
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
