/*
 * Fetches the address list from the API session on a worker thread and passes the result to a
 * listener on the main thread. Arguments given to execute() are ignored, so the task may be
 * started with none.
 */
package qa.ooredoo.android.mvp.sync.fixedline;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class GetQatarAddressListTask extends AsyncTask<String, Void, FixedServicesResponse> {

    private OnFinishedListener<FixedServicesResponse> listener;

    public GetQatarAddressListTask(OnFinishedListener<FixedServicesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected FixedServicesResponse doInBackground(String... strings) {
        try {
            // qatarAddressLists takes no parameters, so here a null response comes only from an
            // exception thrown by the call itself.
            return RestClient.getInstance().getApiSession().qatarAddressLists();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(FixedServicesResponse response) {
        listener.onComplete();
        // The listener is stored without a null check and is called unconditionally here, so it
        // must be non-null.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }

}
