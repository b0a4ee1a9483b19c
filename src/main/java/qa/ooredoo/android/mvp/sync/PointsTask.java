/*
 * Requests Nojoom info in the background and relays the response to an OnFinishedListener on the
 * UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse;

public class PointsTask extends AsyncTask<String, Void, NojoomInfoResponse> {

    private OnFinishedListener<NojoomInfoResponse> listener;

    public PointsTask(OnFinishedListener<NojoomInfoResponse> listener) {
        this.listener = listener;
    }


    @Override
    protected NojoomInfoResponse doInBackground(String... contractInfo) {
        try {
           // The API call takes no arguments, so any strings passed to execute are ignored.
           // Exceptions are printed and turn into a null result.
           return RestClient.getInstance().getApiSession().nojoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(NojoomInfoResponse nojoomInfoResponse) {
        listener.onComplete();
        if (nojoomInfoResponse!=null && nojoomInfoResponse.getResult()) {
            listener.onSuccess(nojoomInfoResponse);
        } else if(nojoomInfoResponse!=null) {
            listener.onFailure(nojoomInfoResponse.getAlertMessage(),nojoomInfoResponse);
        }else{
            listener.onFailure("",null);
        }
    }
}
