/*
 * Loads the notification inbox for the single string passed to execute and delivers the
 * InboxResponse to an OnFinishedListener. No exception leaves the task: an exception becomes a
 * null result, and a null result becomes onFailure with an empty message.
 */
package qa.ooredoo.android.mvp.sync.notificationinbox;

import android.os.AsyncTask;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.InboxResponse;

public class OpushInboxTask extends AsyncTask<String, Void, InboxResponse>{

    private OnFinishedListener<InboxResponse> listener;

    public OpushInboxTask(OnFinishedListener<InboxResponse> listener){
        this.listener = listener;
    }

    @Override
    protected InboxResponse doInBackground(String... params) {
        try {
            // Only params[0] is read. Calling execute with no arguments throws inside the try and
            // ends in onFailure("", null).
            return RestClient.getInstance().getApiSession().getOpushInbox(params[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(InboxResponse inboxResponse) {

        listener.onComplete();

        // Success needs both a non-null response and a true result flag. A false flag sends the
        // alert message to onFailure.
        if (inboxResponse != null && inboxResponse.getResult()){
            listener.onSuccess(inboxResponse);
        }else if (inboxResponse != null){
            listener.onFailure(inboxResponse.getAlertMessage(), inboxResponse);
        }else {
            listener.onFailure("", null);
        }
    }
}
