/*
 * Retrieves child device detail using four string arguments on an AsyncTask worker thread, then
 * notifies a listener on the main thread. Exceptions are printed and swallowed, so the listener
 * cannot tell a network error from a wrong argument count; both arrive as onFailure("", null).
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class GetChildDeviceDetailAyncTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public GetChildDeviceDetailAyncTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // All four arguments must be supplied, in the order getChildDeviceDetail takes them;
            // strings[3] is read last and fails first when any argument is missing.
            return RestClient.getInstance().getApiSession().getChildDeviceDetail(strings[0], strings[1], strings[2], strings[3]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(FixedServicesResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }

}
