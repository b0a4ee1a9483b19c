/*
 * Fetches needful things data in the background through an argument-free API call and reports the
 * response to a listener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync.homescreen;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

/**
 * To get needful things information
 **/

public class NeedFulThingsTask extends AsyncTask<String, Void, NeedfulThingsResponse> {

    private OnFinishedListener<NeedfulThingsResponse> listener;
    public NeedFulThingsTask(OnFinishedListener<NeedfulThingsResponse> listener) {
        this.listener=listener;
    }

    /**
     * Adds nothing beyond the default pre-execute behaviour.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected NeedfulThingsResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().needfulThings();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(NeedfulThingsResponse ntr) {
        super.onPostExecute(ntr);
        // Only success or failure is reported; this task never calls onComplete, so listeners must
        // not wait for it.
        if (ntr != null && ntr.getResult()) {
            listener.onSuccess(ntr);
        } else if (ntr != null) {
            listener.onFailure(ntr.getAlertMessage(),ntr);
        } else {
            // A null response, from a thrown exception, yields an empty message.
            listener.onFailure("",null);
        }
    }
}
