/*
 * Fetches product-activation terms off the main thread through the shared RestClient session and
 * reports them to an OnFinishedListener, always calling onComplete first.
 */
package qa.ooredoo.android.facelift.changeplan;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ProductActvnTnCResponse;

public class TermsBeforeChangeTask extends AsyncTask<String, Void, ProductActvnTnCResponse> {

  private OnFinishedListener<ProductActvnTnCResponse> listener;

  public TermsBeforeChangeTask(OnFinishedListener<ProductActvnTnCResponse> listener) {
    this.listener = listener;
  }

  @Override
  protected ProductActvnTnCResponse doInBackground(String... params) {
    try {
      // Expects at least four params, passed through in order; a shorter array or any thrown
      // exception makes the result null.
      ProductActvnTnCResponse response = RestClient.getInstance().getApiSession().productActivationTnC(params[0],params[1],params[2], params[3]);
      return response;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPostExecute(ProductActvnTnCResponse response) {
    listener.onComplete();
    // onSuccess runs only when the result flag is true; otherwise onFailure gets the alert
    // message, or an empty message and null when nothing came back.
    if (response != null && response.getResult()) {
      listener.onSuccess(response);
    }  else if(response != null) {
      listener.onFailure(response.getAlertMessage(), response);
    }else{
      listener.onFailure("", null);
    }

  }
}
