/*
 * Runs the sports day claim request off the main thread with four string arguments. It then
 * reports to an OnFinishedListener on the main thread: onComplete first, then either onSuccess or
 * onFailure.
 */
package qa.ooredoo.android.mvp.sync.sportsday

import android.os.AsyncTask
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.mvp.OnFinishedListener
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse

class ClaimSportsDayTask(var listener: OnFinishedListener<ClaimSportsDayResponse>) :
    AsyncTask<String, Void, ClaimSportsDayResponse>() {

    /**
     * Fewer than four params throws inside the try, so the task returns null.
     */
    override fun doInBackground(vararg params: String?): ClaimSportsDayResponse? {
        try {
            return RestClient.getInstance().getApiSession()
                .claimSportsDay(params[0], params[1], params[2], params[3])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: ClaimSportsDayResponse?) {
        listener.onComplete()
        // A response counts as success only when it exists and getResult is true.
        if (result != null && result.getResult()) {
            listener.onSuccess(result)
        } else {
            if (result != null) {
                listener.onFailure(result.getAlertMessage(), result)
            } else {
                // Null means the call threw or returned nothing, so onFailure gets an empty
                // message and no response.
                listener.onFailure("", null)
            }
        }
    }
}
