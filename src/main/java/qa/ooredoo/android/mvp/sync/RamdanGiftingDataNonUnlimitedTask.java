/*
 * Sends a data-gifting request in the background using the first two execute arguments. The API
 * returns a ValidateQRCodeForSportsDayResponse, which is passed unchanged to an
 * OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse;

public class RamdanGiftingDataNonUnlimitedTask extends AsyncTask<String,Void,ValidateQRCodeForSportsDayResponse>{

    private OnFinishedListener<ValidateQRCodeForSportsDayResponse> listener;

    public RamdanGiftingDataNonUnlimitedTask(OnFinishedListener<ValidateQRCodeForSportsDayResponse> listener){
        this.listener = listener;
    }

    @Override
    protected ValidateQRCodeForSportsDayResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().giftingDataNonUnlimited(params[0],params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ValidateQRCodeForSportsDayResponse response) {
        listener.onComplete();
        // After onComplete, only a response with a true result counts as success. A false result
        // passes its alert message and the response, and a null response yields an empty message
        // with null.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            listener.onFailure(response.getAlertMessage(), response);
        }else{
            listener.onFailure("",null);
        }
    }
}
