/*
 * Runs sportsDayInquiry for the first string passed to execute and delivers the
 * SportsDayInquiryResponse to an OnFinishedListener on the main thread. Any exception becomes
 * null, and a null result becomes onFailure("", null).
 */
package qa.ooredoo.android.mvp.sync.ooredooevents.stepper;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse;

public class StepperInquiryTask extends AsyncTask<String, Void, SportsDayInquiryResponse> {

    private OnFinishedListener<SportsDayInquiryResponse> listener;

    public StepperInquiryTask(OnFinishedListener<SportsDayInquiryResponse> listener){
        this.listener = listener;
    }

    @Override
    protected SportsDayInquiryResponse doInBackground(String... strings) {

        try {
            // strings[0] must exist. Starting the task with no arguments throws inside the try and
            // ends as a failure with an empty message.
            return RestClient.getInstance().getApiSession().sportsDayInquiry(strings[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(SportsDayInquiryResponse sportsDayInquiryResponse) {
        listener.onComplete();
        // onComplete has already run at this point. Exactly one of onSuccess or onFailure follows,
        // chosen by whether a response exists and its result flag is true.
        if (sportsDayInquiryResponse != null && sportsDayInquiryResponse.getResult()){
            listener.onSuccess(sportsDayInquiryResponse);
        }else if (sportsDayInquiryResponse != null){
            listener.onFailure(sportsDayInquiryResponse.getAlertMessage(), sportsDayInquiryResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
