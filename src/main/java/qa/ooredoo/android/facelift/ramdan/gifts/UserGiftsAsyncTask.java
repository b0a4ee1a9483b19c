/*
 * Fetches the available opt-in offers in the background using the first two strings passed to
 * execute, and reports back on the main thread through an OnFinishedListener. Any exception is
 * printed and turns into a null result. onPostExecute calls onComplete first, then either
 * onSuccess with the response or onFailure with the serviceError string and a null response.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class UserGiftsAsyncTask extends AsyncTask<String, Void, DynamicOffersResponse> {

  OnFinishedListener<DynamicOffersResponse> listener;

  public UserGiftsAsyncTask(OnFinishedListener<DynamicOffersResponse> listener) {
    this.listener = listener;
  }

  @Override
  protected DynamicOffersResponse doInBackground(String... strings) {
    try {
      // At least two strings are needed. With fewer, the index exception is caught like any other
      // and the task reports failure.
      return RestClient.getInstance().
          getApiSession().availableOptinOffers(strings[0], strings[1]);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPostExecute(DynamicOffersResponse response) {
    super.onPostExecute(response);
    // onComplete runs before the result callback, so anything a listener does there happens before
    // onSuccess or onFailure.
    listener.onComplete();
    if (response != null) {
      listener.onSuccess(response);
    } else {
      listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError), null);
    }
  }
}
