/*
 * Fetches the postpaid subscriptions list for the first execute argument in the background and
 * passes the AddonsListResponse to an OnFinishedListener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

public class PostpaidSubscriptionsTask extends AsyncTask<String, Void, AddonsListResponse> {

    private OnFinishedListener<AddonsListResponse> listener;

    public PostpaidSubscriptionsTask(OnFinishedListener<AddonsListResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected AddonsListResponse doInBackground(String... params) {
        try {
           // Calling execute with no arguments throws here and the exception is caught. The
           // listener then receives an empty-message failure with a null response.
           return RestClient.getInstance().getApiSession().postpaidSubscriptions(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(AddonsListResponse response) {
        // onComplete comes before every outcome callback.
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
