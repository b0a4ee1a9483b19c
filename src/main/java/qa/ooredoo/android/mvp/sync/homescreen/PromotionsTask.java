/*
 * Loads promotions in the background from two execute arguments and delivers the response to a
 * listener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync.homescreen;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

/**
 * To get promotions
 **/

public class PromotionsTask extends AsyncTask<String, Void, PromotionsResponse> {

    private OnFinishedListener<PromotionsResponse> listener;
    public PromotionsTask(OnFinishedListener<PromotionsResponse> listener) {
        this.listener=listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected PromotionsResponse doInBackground(String... strings) {
        try {
            // Needs at least two arguments; with fewer, the index exception is caught and null is
            // returned.
            return RestClient.getInstance().getApiSession().promotions(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //report success or failure object depending on result type
    @Override
    protected void onPostExecute(PromotionsResponse cr) {
        super.onPostExecute(cr);
        // The listener receives onSuccess or onFailure but no onComplete from this task; a null
        // response gives an empty message and a null object.
        if (cr != null && cr.getResult()) {
            listener.onSuccess(cr);
        } else if (cr != null) {
            listener.onFailure(cr.getAlertMessage(),cr);
        } else {
            listener.onFailure("",null);
        }
    }
}
