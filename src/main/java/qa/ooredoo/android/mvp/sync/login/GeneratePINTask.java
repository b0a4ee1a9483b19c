/*
 * Asks the API session to generate a PIN for one string argument in the background and reports the
 * GeneratePinResponse to an OnFinishedListener on the main thread.
 */
package qa.ooredoo.android.mvp.sync.login;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;

public class GeneratePINTask extends AsyncTask<String, Void, GeneratePinResponse> {

    private OnFinishedListener<GeneratePinResponse> listener;

    public GeneratePINTask(OnFinishedListener<GeneratePinResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected GeneratePinResponse doInBackground(String... params) {
        try {
            // Only params[0] is read and extra params are ignored. With no params at all the call
            // throws and ends in onFailure with an empty message and null.
            return RestClient.getInstance().getApiSession().generatePin(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(GeneratePinResponse response) {
        super.onPostExecute(response);
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
            // onComplete follows onSuccess and is skipped on both failure branches.
            listener.onComplete();
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
