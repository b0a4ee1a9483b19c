/*
 * Looks up postpaid accounts by passing two execute arguments to postpaidAccountsByQID, and
 * reports the response to a listener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync.homescreen;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

/**
 * To get list of postpaid accounts by QID
 **/
public class GetAllPaymentTask extends AsyncTask<String, Void, SubscriberQueryResponse> {
    private OnFinishedListener<SubscriberQueryResponse> listener;

    public GetAllPaymentTask(OnFinishedListener<SubscriberQueryResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected SubscriberQueryResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().
                    postpaidAccountsByQID(strings[0], strings[1]);
        } catch (Exception e) {
            // On any exception the trace is printed and null is returned directly from the catch.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(SubscriberQueryResponse response) {
        super.onPostExecute(response);
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
        // Here onComplete runs after onSuccess or onFailure, the reverse of the other tasks, so
        // listener code that relies on callback order must allow for this.
        listener.onComplete();

    }
}
