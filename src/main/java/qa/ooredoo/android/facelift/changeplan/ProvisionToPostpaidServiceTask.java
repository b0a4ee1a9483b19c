/*
 * Runs a provision-to-postpaid call off the main thread through the shared RestClient session and
 * reports the result to an OnFinishedListener, always calling onComplete first.
 */
package qa.ooredoo.android.facelift.changeplan;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public class ProvisionToPostpaidServiceTask extends AsyncTask<String, Void, ProvisionServiceResponse> {

  private OnFinishedListener<ProvisionServiceResponse> listener;

  public ProvisionToPostpaidServiceTask(OnFinishedListener<ProvisionServiceResponse> listener) {
    this.listener = listener;
  }

  @Override
  protected ProvisionServiceResponse doInBackground(String... params) {
    try {
      // Expects at least three params, passed through in order; a shorter array or any thrown
      // exception makes the result null.
      ProvisionServiceResponse response = RestClient.getInstance().getApiSession().provisionToPostpaidService(params[0], params[1], params[2]);
      return response;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPostExecute(ProvisionServiceResponse response) {
    listener.onComplete();
    // A response with a false result passes its own alert message to onFailure; a null response
    // reports an empty message and no body.
    if (response != null && response.getResult()) {
      listener.onSuccess(response);
    }  else if(response != null) {
      listener.onFailure(response.getAlertMessage(), response);
    }else{
      listener.onFailure("", null);
    }

  }
}
