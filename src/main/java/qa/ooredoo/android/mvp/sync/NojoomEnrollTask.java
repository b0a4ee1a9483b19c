/*
 * Enrols in Nojoom with three string arguments on a background thread and reports the
 * NojoomEnrollResponse to an OnFinishedListener. doInBackground returns null whenever the call
 * throws. onPostExecute first defers to the AsyncTask superclass, then calls onComplete. It then
 * picks onSuccess, onFailure with the alert message, or onFailure with an empty message and no
 * response.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;

public class NojoomEnrollTask extends AsyncTask<String, Void, NojoomEnrollResponse> {

    private OnFinishedListener<NojoomEnrollResponse> listener;

    public NojoomEnrollTask(OnFinishedListener<NojoomEnrollResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NojoomEnrollResponse doInBackground(String... params) {

        NojoomEnrollResponse nojoomEnrollResponse = null;
        try {
            // Reads params[0] to params[2]. Fewer arguments throw inside the try and end as
            // onFailure("", null).
            nojoomEnrollResponse = RestClient.getInstance().getApiSession().nojoomEnroll(params[0], params[1], params[2]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return nojoomEnrollResponse;
    }

    @Override
    protected void onPostExecute(NojoomEnrollResponse nojoomEnrollResponse) {
        super.onPostExecute(nojoomEnrollResponse);

        listener.onComplete();
        if (nojoomEnrollResponse != null && nojoomEnrollResponse.getResult()) {
            listener.onSuccess(nojoomEnrollResponse);
        } else if (nojoomEnrollResponse != null) {
            listener.onFailure(nojoomEnrollResponse.getAlertMessage(), nojoomEnrollResponse);
        } else {
            listener.onFailure("", null);
        }
    }

}
