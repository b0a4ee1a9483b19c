/*
 * Fetches the available offers for a contract off the UI thread and reports the outcome to an
 * OnFinishedListener. Any exception in the API call becomes a null result. onPostExecute then
 * calls onComplete and afterwards exactly one of onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

public class OffersAsyncTask extends AsyncTask<String,Void,AvailableOffersResponse> {

    OnFinishedListener<AvailableOffersResponse> listener;

    public OffersAsyncTask(OnFinishedListener<AvailableOffersResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected AvailableOffersResponse doInBackground(String... contractInfo) {
        try {
           // Needs at least two execute arguments, used in order. With fewer, the array access
           // throws inside the try and the listener gets the service-error failure.
           return RestClient.getInstance().getApiSession().availableOffers(contractInfo[0],contractInfo[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(AvailableOffersResponse availableOffersResponse) {
        super.onPostExecute(availableOffersResponse);
        listener.onComplete();
        if(availableOffersResponse!=null){
            // Success also needs a non-null, non-empty offers list. For example, a true result
            // with zero offers still goes to onFailure with the server's alert message.
            if(availableOffersResponse.getResult() && availableOffersResponse.getOffersDataList()!=null && availableOffersResponse.getOffersDataList().length>0){

                listener.onSuccess(availableOffersResponse);
            }else{
                listener.onFailure(availableOffersResponse.getAlertMessage(),availableOffersResponse);
            }
        }else{
            listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError),null);
        }
    }
}
