/*
 * Fetches the promotion response through the shared RestClient API session on a worker thread and
 * reports it to an OnFinishedListener on the main thread. doInBackground turns any exception into
 * a null result. onPostExecute calls onComplete first, then exactly one of onSuccess or onFailure,
 * depending on whether a response exists and its result flag is true.
 */
package qa.ooredoo.android.mvp.sync.netflixpromo;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse;

public class NetflixPromoTask extends AsyncTask<String, Void, NetflixPromoResponse> {

    private OnFinishedListener<NetflixPromoResponse> listener;

    public NetflixPromoTask (OnFinishedListener<NetflixPromoResponse> listener){
        this.listener = listener;
    }
    @Override
    protected NetflixPromoResponse doInBackground(String... strings) {
        try{
            // No execute arguments are read, so the task can be started with none.
            return RestClient.getInstance().getApiSession().netflixPromotion();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(NetflixPromoResponse netflixPromoResponse) {
        listener.onComplete();

        if (netflixPromoResponse != null && netflixPromoResponse.getResult()){
            listener.onSuccess(netflixPromoResponse);
        }else if (netflixPromoResponse != null){
            listener.onFailure(netflixPromoResponse.getAlertMessage(), netflixPromoResponse);
        }else {
            // A null response means the call threw, so there is no alert message and an empty
            // string is passed with a null response.
            listener.onFailure("", null);
        }
    }
}
