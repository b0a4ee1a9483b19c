/*
 * Supplies the store location list to an OnFinishedListener from an in-memory repository, calling
 * the API session only when that repository reports a forced update. Successful responses are
 * written back to the same repository on the UI thread. A null response produces a localized
 * service-error failure.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

public class StoreLocationsAsyncTask extends AsyncTask<String,Void,StoreListResponse> {

    OnFinishedListener<StoreListResponse> listener;

    public StoreLocationsAsyncTask(OnFinishedListener<StoreListResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected StoreListResponse doInBackground(String... params) {
        try {
            // serve the cached list unless an update is forced
            if(!RepositoriesInjector.inMemoryStoreLocations().forceUpdate()){
                // A cached response takes the same path through onPostExecute as a fresh one. A
                // null returned here, like any exception, ends as the service-error failure.
                return RepositoriesInjector.inMemoryStoreLocations().loadCachedResponse();
            }

            return  RestClient.getInstance().getApiSession().storeLocations();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(StoreListResponse storeListResponse) {
        super.onPostExecute(storeListResponse);
        listener.onComplete();
        if(storeListResponse!=null){
            if(storeListResponse.getResult()){
                // Caching happens only for true results and before onSuccess, so failed responses
                // never replace the stored list.
                RepositoriesInjector.inMemoryStoreLocations().cacheResponse(storeListResponse);
                listener.onSuccess(storeListResponse);
            }else{
                listener.onFailure(storeListResponse.getAlertMessage(),storeListResponse);
            }
        }else{
            listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError),null);
        }
    }
}
