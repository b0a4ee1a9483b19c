/*
 * Fetches the needful-things response off the main thread and reports it to a listener on the main
 * thread. The listener gets onComplete first, then either onSuccess with the response or onFailure
 * with a service-error string and a null result.
 */
package qa.ooredoo.android.facelift.ramdan;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

public class RamadanAsyncTask extends AsyncTask<String, Void, NeedfulThingsResponse> {

    OnFinishedListener<NeedfulThingsResponse> listener;
    public RamadanAsyncTask(OnFinishedListener<NeedfulThingsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NeedfulThingsResponse doInBackground(String[] values) {
        try {
            return RestClient.getInstance().getApiSession().needfulThings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(NeedfulThingsResponse result) {
        super.onPostExecute(result);
        // onComplete fires before the outcome callback, so a listener cannot know there whether
        // the request succeeded.
        listener.onComplete();
        if (result != null) {
             listener.onSuccess(result);
        } else {
                listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError), null);
             }
        }
}
