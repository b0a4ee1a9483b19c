/*
 * Validates a sports day QR code off the main thread using the first string argument. It then
 * calls onComplete on the listener, followed by onSuccess or onFailure depending on the response.
 */
package qa.ooredoo.android.mvp.sync.sportsday

import android.os.AsyncTask
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.mvp.OnFinishedListener
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse

class ValidateQRCodeForSportsDayTask(var listener: OnFinishedListener<ValidateQRCodeForSportsDayResponse>) :
    AsyncTask<String, Void, ValidateQRCodeForSportsDayResponse>() {

    /**
     * An empty params array throws inside the try, so the task returns null and ends up as a
     * failure.
     */
    override fun doInBackground(vararg params: String?): ValidateQRCodeForSportsDayResponse? {
        try {
            return RestClient.getInstance().getApiSession()
                .validateQRCodeForSportsDay(params[0])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: ValidateQRCodeForSportsDayResponse?) {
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
