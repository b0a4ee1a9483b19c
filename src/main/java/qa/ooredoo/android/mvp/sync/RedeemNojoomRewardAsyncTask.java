/*
 * Redeems a Nojoom reward in the background with three execute arguments and reports the
 * NojoomRedemptionResponse to an OnFinishedListener on the UI thread.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRedemptionResponse;

public class RedeemNojoomRewardAsyncTask extends AsyncTask<String, Void, NojoomRedemptionResponse> {

    private OnFinishedListener<NojoomRedemptionResponse> listener;

    public RedeemNojoomRewardAsyncTask(OnFinishedListener<NojoomRedemptionResponse> listener) {
        this.listener = listener;
    }


    @Override
    protected NojoomRedemptionResponse doInBackground(String... params) {
        try {
           // query Nojoom info first, then redeem
           RestClient.getInstance().getApiSession().nojoomInfo();
           // The result of the preceding info call is discarded. If that call throws, this
           // redemption is never sent and the listener gets an empty-message failure, so both
           // calls must succeed for a redemption to happen.
           return RestClient.getInstance().getApiSession().redeemNojoomReward(params[0],params[1],params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(NojoomRedemptionResponse nojoomRedemptionResponse) {
        // onComplete fires on every path before the outcome callback.
        listener.onComplete();
        if (nojoomRedemptionResponse!=null && nojoomRedemptionResponse.getResult()) {
            listener.onSuccess(nojoomRedemptionResponse);
        } else if(nojoomRedemptionResponse!=null){
            listener.onFailure(nojoomRedemptionResponse.getAlertMessage(),nojoomRedemptionResponse);
        }else{
            listener.onFailure("",null);
        }
    }
}
