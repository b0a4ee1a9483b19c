/*
 * Fetches personalized banner data with no arguments on a background thread; onPostExecute then
 * calls the listener's onComplete, followed by exactly one of onSuccess or onFailure.
 */
package qa.ooredoo.android.mvp.sync.personalizedbanner;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;

public class PersonalizedBannerTask extends AsyncTask<String, Void, PersonalizedBannerResponse> {
    private OnFinishedListener<PersonalizedBannerResponse> listener;

    public PersonalizedBannerTask(OnFinishedListener<PersonalizedBannerResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected PersonalizedBannerResponse doInBackground(String... params) {
        try {
            // Parameters supplied to execute are not used here.
            return RestClient.getInstance().getApiSession().personalizedBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(PersonalizedBannerResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null){
            // On a false result, the response's alert message goes to onFailure together with the
            // full response object.
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
