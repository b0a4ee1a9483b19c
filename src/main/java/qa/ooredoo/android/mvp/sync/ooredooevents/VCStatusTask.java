/*
 * Queries vCStatus with one string argument in the background and delivers the
 * VisualCommerceResponse to an OnFinishedListener. onPostExecute always calls onComplete, then
 * onSuccess, or onFailure with either the alert message or an empty message when no response
 * arrived.
 */
package qa.ooredoo.android.mvp.sync.ooredooevents;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

public class VCStatusTask extends AsyncTask<String, Void, VisualCommerceResponse> {

    /**
     * Must be non-null, since onPostExecute calls it in every branch without a check.
     */
    private OnFinishedListener<VisualCommerceResponse> listener;
    public VCStatusTask(OnFinishedListener<VisualCommerceResponse> listener){
        this.listener = listener;
    }

    @Override
    protected VisualCommerceResponse doInBackground(String... strings) {
        try{
            // Only strings[0] is used. A missing argument throws inside the try and yields null.
            return RestClient.getInstance().getApiSession().vCStatus(strings[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(VisualCommerceResponse visualCommerceResponse) {
        listener.onComplete();
        if (visualCommerceResponse != null && visualCommerceResponse.getResult()){
            listener.onSuccess(visualCommerceResponse);
        }else if (visualCommerceResponse != null){
            listener.onFailure(visualCommerceResponse.getAlertMessage(), visualCommerceResponse);
        }else {
            // Null here means doInBackground caught an exception, so there is no alert message to
            // show.
            listener.onFailure("", null);
        }
    }
}
