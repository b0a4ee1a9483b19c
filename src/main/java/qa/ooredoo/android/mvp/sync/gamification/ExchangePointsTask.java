/*
 * Sends a points-exchange request on a background thread and reports the response to a listener on
 * the UI thread. The first five execute arguments go, in order, to exchangePoints; any exception
 * there is printed and turned into a null result.
 */
package qa.ooredoo.android.mvp.sync.gamification;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;

/**
 *  Exchange points to a different type of exchange
 **/
public class ExchangePointsTask extends AsyncTask<String, Void, ExchangePointsResponse> {
    private OnFinishedListener<ExchangePointsResponse> listener;

    public ExchangePointsTask(OnFinishedListener<ExchangePointsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ExchangePointsResponse doInBackground(String... strings){
        try {
            return RestClient.getInstance().getApiSession().exchangePoints(strings[0],strings[1],
                    strings[2],strings[3],strings[4]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(ExchangePointsResponse eprr) {
        super.onPostExecute(eprr);
        listener.onComplete();
        // A response counts as success only when getResult is true; a false result passes its
        // alert message and the response itself to onFailure.
        if (eprr != null && eprr.getResult()) {
            listener.onSuccess(eprr);
        } else if (eprr!=null) {
            listener.onFailure(eprr.getAlertMessage(),eprr);
        }else {
            listener.onFailure("", null);
        }
    }
}
