/*
 * Requests promotion events from the API session on a worker thread and reports the
 * PromoEventResponse to an OnFinishedListener on the main thread. No execute arguments are read.
 */
package qa.ooredoo.android.mvp.sync.ooredooevents;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PromoEventResponse;

public class PromoEventsTask extends AsyncTask<String, Void, PromoEventResponse> {

    private OnFinishedListener<PromoEventResponse> listener;

    public PromoEventsTask(OnFinishedListener<PromoEventResponse> listener){
        this.listener = listener;
    }

    @Override
    protected PromoEventResponse doInBackground(String... strings) {
        try {
            // Any exception from the client lookup or the call is printed and swallowed, which
            // leaves null as the result for onPostExecute.
            return RestClient.getInstance().getApiSession().promotionEvents();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(PromoEventResponse promoEventResponse) {
        // onComplete fires before the outcome callback in every branch, so the listener always
        // sees it first, whatever the outcome.
        listener.onComplete();
        if (promoEventResponse != null && promoEventResponse.getResult()){
            listener.onSuccess(promoEventResponse);
        }else if (promoEventResponse != null){
            listener.onFailure(promoEventResponse.getAlertMessage(), promoEventResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
