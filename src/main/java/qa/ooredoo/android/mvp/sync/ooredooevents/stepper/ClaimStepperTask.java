/*
 * Submits a claim through claimSportsDay with four string arguments on a worker thread and reports
 * the ClaimSportsDayResponse to an OnFinishedListener. Exceptions become null, and onPostExecute
 * turns null into onFailure with an empty message.
 */
package qa.ooredoo.android.mvp.sync.ooredooevents.stepper;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;

public class ClaimStepperTask extends AsyncTask<String, Void, ClaimSportsDayResponse> {

    private OnFinishedListener<ClaimSportsDayResponse> listener;

    public ClaimStepperTask(OnFinishedListener<ClaimSportsDayResponse> listener){
        this.listener = listener;
    }

    @Override
    protected ClaimSportsDayResponse doInBackground(String... strings) {
        try {
            // execute must pass at least four strings, in the order the API takes them. With only
            // three, strings[3] throws, and the listener receives onFailure("", null).
            return RestClient.getInstance().getApiSession().claimSportsDay(strings[0],
                    strings[1], strings[2], strings[3]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ClaimSportsDayResponse claimSportsDayResponse) {

        listener.onComplete();

        // onSuccess needs a non-null response with a true result flag. A false flag forwards the
        // alert message.
        if (claimSportsDayResponse != null && claimSportsDayResponse.getResult()){
            listener.onSuccess(claimSportsDayResponse);
        }else if (claimSportsDayResponse != null){
            listener.onFailure(claimSportsDayResponse.getAlertMessage(), claimSportsDayResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
