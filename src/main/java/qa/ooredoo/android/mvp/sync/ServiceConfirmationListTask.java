/*
 * Requests the service confirmation list for the first two execute arguments in the background and
 * passes the ServiceListConfirmationResponse to an OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse;

public class ServiceConfirmationListTask extends AsyncTask<String, Void, ServiceListConfirmationResponse> {

    private OnFinishedListener<ServiceListConfirmationResponse> listener;

    public ServiceConfirmationListTask(OnFinishedListener<ServiceListConfirmationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ServiceListConfirmationResponse doInBackground(String... params) {
        try {
           return RestClient.getInstance().getApiSession().serviceListConfirmation(params[0],params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ServiceListConfirmationResponse response) {
        // onComplete is called first on every path. A true result then goes to onSuccess and a
        // false one to onFailure with its alert message and the response. A null response goes to
        // onFailure with an empty message.
        listener.onComplete();
        if (response!=null && response.getResult()) {
            listener.onSuccess(response);
        } else if(response!=null){
            listener.onFailure(response.getAlertMessage(),response);
        }else{
            listener.onFailure("",null);
        }
    }
}
