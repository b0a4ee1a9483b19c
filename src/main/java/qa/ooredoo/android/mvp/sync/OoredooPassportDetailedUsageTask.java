/*
 * Loads detailed passport usage for one identifier in the background and hands the response to an
 * OnFinishedListener on the UI thread. Any exception in the API call becomes a null response.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class OoredooPassportDetailedUsageTask extends AsyncTask<String, Void, OoredooPassportDetailedResponse> {

    private OnFinishedListener<OoredooPassportDetailedResponse> listener;

    public OoredooPassportDetailedUsageTask(OnFinishedListener<OoredooPassportDetailedResponse> listener) {
        this.listener = listener;
    }


    @Override
    protected OoredooPassportDetailedResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().ooredooPassportDetailedUsage(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(OoredooPassportDetailedResponse response) {
        listener.onComplete();
        // onComplete has already fired. A response with a true result goes to onSuccess and a
        // false one to onFailure with its alert message. A null response goes to onFailure with an
        // empty message and no response object.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
