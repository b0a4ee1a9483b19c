/*
 * Sends a request to mute a personalized banner using two string arguments and reports the generic
 * Response to the listener once the call returns.
 */
package qa.ooredoo.android.mvp.sync.personalizedbanner;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MutePersonalizedBannerTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public MutePersonalizedBannerTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... params) {
        try {
            // Two params are required; passing fewer leads to a caught index exception and a
            // failure callback with an empty message.
            return RestClient.getInstance().getApiSession().mutePersonalizedBanner(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response response) {
        // The listener must be non-null, because it is called on every path, with onComplete
        // first.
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
