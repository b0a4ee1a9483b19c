/*
 * Queries postpaid accounts through the API session's QID lookup in the background, passing the
 * first two execute arguments. It reports the SubscriberQueryResponse to an OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

public class PostpaidAccountsByUserIdTask extends AsyncTask<String, Void, SubscriberQueryResponse> {

    private OnFinishedListener<SubscriberQueryResponse> listener;

    public PostpaidAccountsByUserIdTask(OnFinishedListener<SubscriberQueryResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected SubscriberQueryResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().postpaidAccountsByQID(params[0],params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(SubscriberQueryResponse response) {
        // The dispatch order is fixed: onComplete comes first. Then a true result goes to
        // onSuccess and a false one to onFailure with the alert message. If the call threw or
        // returned null, the listener gets onFailure("", null).
        listener.onComplete();
        if (response!=null && response.getResult()) {
            listener.onSuccess(response);
        } else if(response!=null){
            listener.onFailure(response.getAlertMessage(),response);
        }else{
            listener.onFailure("",null);
        }
    }
}
