/*
 * Sends one event, built from an EventRequest stored at construction, to the boxEvent API and
 * reports the BoxEventResponse to an OnFinishedListener. The string arguments to execute are
 * ignored, because everything the call needs comes from the request. onPostExecute calls
 * onComplete, then onSuccess for a true result flag. Otherwise it calls onFailure with the alert
 * message, or with an empty message and null when the call failed.
 */
package qa.ooredoo.android.mvp.sync.ooredooevents.boxofjoy;

import android.os.AsyncTask;

import com.timwetech.generationon_sdk.api.to.EventRequest;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.BoxEventResponse;

public class EventAsyncTask extends AsyncTask<String, Void, BoxEventResponse> {

    /**
     * Protected, so subclasses can read or replace the listener and the request before the task
     * runs.
     */
    protected OnFinishedListener<BoxEventResponse> listener;
    protected EventRequest eventRequest;

    public EventAsyncTask(EventRequest eventRequest,
                          OnFinishedListener<BoxEventResponse> listener){
        this.listener = listener;
        this.eventRequest = eventRequest;
    }

    @Override
    protected BoxEventResponse doInBackground(String... strings) {
        try{

            // The getMsisdn value and its type both come from the first entry of the profile's
            // number list. A null profile or an empty list throws inside the try and ends in
            // onFailure("", null). The fourth and seventh arguments are always passed as empty
            // strings.
            return RestClient.getInstance().getApiSession().boxEvent(
                    eventRequest.getUserProfile().getUserMsisdns().get(0).getMsisdn(),
                    eventRequest.getEventType(),
                    eventRequest.getEventDate(),
                    "",
                    eventRequest.getUserProfile().getUserMsisdns().get(0).getType(),
                    eventRequest.getEventValue(),
                    ""
            );
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(BoxEventResponse boxEventResponse) {
        listener.onComplete();
        if (boxEventResponse != null && boxEventResponse.getResult()){
            listener.onSuccess(boxEventResponse);
        }else if (boxEventResponse != null) {
            listener.onFailure(boxEventResponse.getAlertMessage(), boxEventResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
