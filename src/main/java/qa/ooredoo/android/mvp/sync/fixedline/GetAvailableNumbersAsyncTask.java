/*
 * Requests available numbers through the API session in the background and routes the reply to a
 * listener on the main thread. There are three outcomes: success when getResult() is true, failure
 * with the alert message when it is false, and failure with an empty message and null when no
 * response arrived.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class GetAvailableNumbersAsyncTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public GetAvailableNumbersAsyncTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // Two arguments are read; passing fewer ends in the null path.
            return RestClient.getInstance().getApiSession().getAvailableNumbers(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(FixedServicesResponse response) {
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
