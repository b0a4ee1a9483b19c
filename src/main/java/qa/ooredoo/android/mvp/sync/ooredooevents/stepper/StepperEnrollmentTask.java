/*
 * Enrolls through enrollSportsDay using the first string passed to execute and reports the
 * SportsDayEnrollmentResponse to an OnFinishedListener. onComplete always runs first, followed by
 * onSuccess for a true result flag or onFailure otherwise.
 */
package qa.ooredoo.android.mvp.sync.ooredooevents.stepper;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;

public class StepperEnrollmentTask extends AsyncTask<String, Void, SportsDayEnrollmentResponse> {

    private OnFinishedListener<SportsDayEnrollmentResponse> listener;

    public StepperEnrollmentTask(OnFinishedListener<SportsDayEnrollmentResponse> listener){
        this.listener = listener;
    }

    @Override
    protected SportsDayEnrollmentResponse doInBackground(String... strings) {

        try {
            // Only strings[0] is read. An empty argument list throws here, is caught, and produces
            // a null result.
            return RestClient.getInstance().getApiSession().enrollSportsDay(strings[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(SportsDayEnrollmentResponse sportsDayEnrollmentResponse) {

        listener.onComplete();

        // A response whose result flag is false goes to onFailure with its alert message and the
        // response itself.
        if (sportsDayEnrollmentResponse != null && sportsDayEnrollmentResponse.getResult()){
            listener.onSuccess(sportsDayEnrollmentResponse);
        }else if (sportsDayEnrollmentResponse != null){
            listener.onFailure(sportsDayEnrollmentResponse.getAlertMessage(), sportsDayEnrollmentResponse);
        }else {
            // Reached only when doInBackground returned null after an exception, so the message is
            // empty and no response is passed.
            listener.onFailure("", null);
        }
    }
}
