/*
 * Asks the API session to validate ownership of a prepaid number using the first two execute
 * arguments. It runs in the background and reports the ValidateOwnerOfNumberResponse to an
 * OnFinishedListener.
 */
package qa.ooredoo.android.mvp.sync;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;

public class PrepaidValidateOwnerOfNumberAsyncTask extends AsyncTask<String, Void, ValidateOwnerOfNumberResponse> {

    private OnFinishedListener<ValidateOwnerOfNumberResponse> listener;

    public PrepaidValidateOwnerOfNumberAsyncTask(OnFinishedListener<ValidateOwnerOfNumberResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ValidateOwnerOfNumberResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().prepaidValidateOwnerOfNumber(params[0],params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ValidateOwnerOfNumberResponse response) {
        listener.onComplete();
        // Success needs two flags: the call result and the validation result. If the call worked
        // but validation is false, the response goes to onFailure with its alert message, not to
        // onSuccess.
        if (response!=null && response.getResult() && response.getValidationResult()) {
            listener.onSuccess(response);
        } else if(response!=null){
            listener.onFailure(response.getAlertMessage(),response);
        }else{
            listener.onFailure("",null);
        }
    }
}
