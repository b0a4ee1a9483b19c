/*
 * Calls the redeem-offer API on a background thread and hands the result to a listener on the main
 * thread.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.os.AsyncTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class RamadanRedeemOfferAsyncTask extends AsyncTask<String, Void, DynamicOffersResponse> {

  OnFinishedListener<DynamicOffersResponse> listener;

  public RamadanRedeemOfferAsyncTask(OnFinishedListener<DynamicOffersResponse> listener) {
    this.listener = listener;
  }


  @Override
  protected DynamicOffersResponse doInBackground(String... params) {
    try {
      // params must hold at least four values, in the order clicked number, added number, offer
      // id, offer value, as the interactor passes them. Fewer would throw inside the try and end
      // as a null result.
      DynamicOffersResponse dynamicOffersResponse = RestClient.getInstance().getApiSession().redeemOffer(params[0], params[1], params[2], params[3]);
      return dynamicOffersResponse;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPostExecute(DynamicOffersResponse response) {
    super.onPostExecute(response);
    // onComplete() runs before success or failure. Any exception in the call yields null, which is
    // reported as a failure with the service-error string and no response.
    listener.onComplete();
    if (response != null) {

      listener.onSuccess(response);
    } else {
      listener.onFailure(ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError), null);
    }

  }
}
