/*
 * Fetches the appointment band through the API session on an AsyncTask worker thread and hands the
 * FixedServicesResponse to a listener on the main thread. onComplete is called first in every
 * case, then onSuccess or onFailure depending on the response.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class FetchTheAppointmentBandTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public FetchTheAppointmentBandTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // Needs at least three arguments, passed in order; with only two, strings[2] throws,
            // the exception is caught, and the null result ends in onFailure("", null).
            return RestClient.getInstance().getApiSession().fetchTheAppointmentBand(strings[0], strings[1], strings[2]);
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
