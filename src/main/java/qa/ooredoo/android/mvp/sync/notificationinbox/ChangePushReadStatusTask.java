/*
 * Changes the read status of a push notification on the server in the background and hands the
 * result to an OnFinishedListener. The two execute arguments go straight to changePushReadStatus
 * in the order given. onPostExecute runs onComplete, then onSuccess for a true result flag or
 * onFailure otherwise.
 */
package qa.ooredoo.android.mvp.sync.notificationinbox;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ChangePushReadStatusResponse;

public class ChangePushReadStatusTask
        extends AsyncTask<String, Void, ChangePushReadStatusResponse> {

    private OnFinishedListener<ChangePushReadStatusResponse> listener;

    public ChangePushReadStatusTask(OnFinishedListener<ChangePushReadStatusResponse> listener){
        this.listener = listener;
    }

    @Override
    protected ChangePushReadStatusResponse doInBackground(String... params) {
        try {
            // params must hold at least two strings. With only one, params[1] throws
            // ArrayIndexOutOfBoundsException, the catch below swallows it, and the listener gets
            // onFailure("", null).
            return RestClient.getInstance().getApiSession()
                    .changePushReadStatus(params[0], params[1]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ChangePushReadStatusResponse changePushReadStatusResponse) {

        listener.onComplete();

        if (changePushReadStatusResponse != null && changePushReadStatusResponse.getResult()){
            listener.onSuccess(changePushReadStatusResponse);
        }else if (changePushReadStatusResponse != null){
            // A response with a false result flag still reaches the listener, carrying the
            // server's alert message along with the response itself.
            listener.onFailure(changePushReadStatusResponse.getAlertMessage(), changePushReadStatusResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
