/*
 * Loads the SSM location list in the background, ignoring any execute arguments, and reports it to
 * an OnFinishedListener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.SSMListResponse;

public class SSMLocationsAsyncTask extends AsyncTask<String,Void,SSMListResponse> {

    OnFinishedListener<SSMListResponse> listener;

    public SSMLocationsAsyncTask(OnFinishedListener<SSMListResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected SSMListResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().sSMLocations();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(SSMListResponse SSMLocations) {
        super.onPostExecute(SSMLocations);
        // onComplete runs before either outcome.
        listener.onComplete();
        if(SSMLocations!=null){
            if(SSMLocations.getResult()){
                listener.onSuccess(SSMLocations);
            }else{
                listener.onFailure(SSMLocations.getAlertMessage(),SSMLocations);
            }
        }else{
            // A null response, from an exception or from the API, is reported with the localized
            // service-error string from the application context, not an empty message.
            listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError),null);
        }
    }
}
