/*
 * Fetches the friends-and-family number list for one account off the main thread and hands the
 * outcome to an OnFinishedListener. doInBackground makes a single session call and turns any
 * exception into a null result. onPostExecute signals completion first, then routes to success or
 * failure.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;

public class FriendsAndFamilyNumbersTask extends AsyncTask<String, Void, FafResponse> {

    private OnFinishedListener<FafResponse> listener;

    public FriendsAndFamilyNumbersTask(OnFinishedListener<FafResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FafResponse doInBackground(String... params) {
        // Stays null if the call throws. This includes calling execute() with no arguments,
        // because params[0] is read inside the try.
        FafResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().friendsAndFamilyNumbers(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(FafResponse response) {
        listener.onComplete();
        // A response whose getResult() is false still reaches the listener, with its alert
        // message. Only a null response produces an empty message.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
