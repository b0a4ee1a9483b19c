/*
 * Orders credit through the API session in the background, using the first two strings given to
 * execute. It reports the TopUpResponse to an OnFinishedListener after calling its onComplete.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

public class OrderHalaGoCreditTask extends AsyncTask<String, Void, TopUpResponse> {

    private OnFinishedListener<TopUpResponse> listener;

    public OrderHalaGoCreditTask(OnFinishedListener<TopUpResponse> listener) {
        this.listener = listener;
    }



    @Override
    protected TopUpResponse doInBackground(String... contractData) {
        try {
           return RestClient.getInstance().getApiSession().orderHalaGoCredit(contractData[0],contractData[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(TopUpResponse response) {
        listener.onComplete();
        // A failed response with any other operation code is dropped. The listener then sees an
        // empty message and null, exactly as if the call had thrown.
        if (response!=null && response.getResult()) {
            listener.onSuccess(response);
        } else if(response!=null && !response.getResult()&& response.getOperationCode().equalsIgnoreCase("atb-101")) {
            // only this operation code carries an alert message worth showing
            listener.onFailure(response.getAlertMessage(),response);
        }else{
            listener.onFailure("",null);
        }
    }
}
