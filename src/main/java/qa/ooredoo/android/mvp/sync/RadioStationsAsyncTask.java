/*
 * Loads the radio station list in the background and reports it to an OnFinishedListener. Execute
 * arguments are not used.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.RadioStationsResponse;

public class RadioStationsAsyncTask extends AsyncTask<String,Void,RadioStationsResponse> {

    OnFinishedListener<RadioStationsResponse> listener;

    public RadioStationsAsyncTask(OnFinishedListener<RadioStationsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected RadioStationsResponse doInBackground(String... params) {
        try {
           return RestClient.getInstance().getApiSession().radioStations();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(RadioStationsResponse response) {
        // The superclass hook is called first, then onComplete, then one outcome. A true result
        // gets onSuccess and a false one gets onFailure with the alert message. When no response
        // came back, the listener gets an empty message with null.
        super.onPostExecute(response);
        listener.onComplete();

        if(response!=null){
            if(response.getResult()){
                listener.onSuccess(response);
            }else{
                listener.onFailure(response.getAlertMessage(),response);
            }
        }else{
            listener.onFailure("",null);
        }
    }
}
