/*
 * Makes a sports day inquiry off the main thread using the first string argument. It then calls
 * onComplete on the listener, followed by onSuccess or onFailure depending on the response.
 */
package qa.ooredoo.android.mvp.sync.sportsday

import android.os.AsyncTask
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.mvp.OnFinishedListener
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse

class SportsDayInquiryTask(var listener: OnFinishedListener<SportsDayInquiryResponse>) :
    AsyncTask<String, Void, SportsDayInquiryResponse>() {

    /**
     * An empty params array throws inside the try, so the task returns null.
     */
    override fun doInBackground(vararg params: String?): SportsDayInquiryResponse? {
        try {
            return RestClient.getInstance().getApiSession()
                .sportsDayInquiry(params[0])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: SportsDayInquiryResponse?) {
        listener.onComplete()
        // Success needs a non-null response whose getResult is true.
        if (result != null && result.getResult()) {
            listener.onSuccess(result)
        } else {
            if (result != null) {
                listener.onFailure(result.getAlertMessage(), result)
            } else {
                // Null means the call threw or returned nothing, so onFailure gets an empty
                // message.
                listener.onFailure("", null)
            }
        }
    }
}
