/*
 * Loads available appointment slots through the API session on a worker thread and delivers the
 * outcome to a listener on the main thread. The listener always receives onComplete before the
 * success or failure callback, so anything done in onComplete runs whatever the outcome.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class GetAvailableAppointmentSlotsAsyncTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public GetAvailableAppointmentSlotsAsyncTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // Uses the first two arguments in order; a missing one throws, is caught, and is
            // reported as onFailure("", null).
            return RestClient.getInstance().getApiSession().getAvailableAppointmentSlots(strings[0], strings[1]);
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
