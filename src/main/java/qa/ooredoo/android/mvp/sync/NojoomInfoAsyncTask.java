/*
 * Fetches Nojoom account information in the background without reading any params, and reports the
 * NojoomInfoResponse to an OnFinishedListener. Exceptions become a null response. onPostExecute
 * calls onComplete first. It then calls onSuccess when getResult() is true, onFailure with the
 * alert message when it is false, or onFailure("", null) when no response exists.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse;

public class NojoomInfoAsyncTask extends AsyncTask<String, Void, NojoomInfoResponse> {

    private OnFinishedListener<NojoomInfoResponse> listener;

    public NojoomInfoAsyncTask(OnFinishedListener<NojoomInfoResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NojoomInfoResponse doInBackground(String... params) {
        NojoomInfoResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().nojoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(NojoomInfoResponse response) {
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
