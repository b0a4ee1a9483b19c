/*
 * Calls provisionToPostpaidService off the main thread with the first three execute arguments and
 * reports the outcome to an optional OnFinishedListener.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.AsyncTask

import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.mvp.OnFinishedListener
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

class RecommendedPlanAsyncTask(var listener: OnFinishedListener<ProvisionServiceResponse?>?) :
    AsyncTask<String?, Void?, ProvisionServiceResponse?>() {
    /**
     * Any exception is printed and turned into a null result, which onPostExecute reports as a
     * failure.
     */
    override fun doInBackground(vararg params: String?): ProvisionServiceResponse? {
        return try {
            val session = RestClient.getInstance().apiSession
            session.provisionToPostpaidService(
                params[0],
                params[1],
                params[2]
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: ProvisionServiceResponse?) {
        // onComplete runs before either outcome. A response whose result is true succeeds, a
        // response with any other result fails with its alertMessage, and no response fails with
        // an empty message.
        listener?.onComplete()
        if (result?.result == true) {
            listener?.onSuccess(result)
        } else if (result != null) {
            listener?.onFailure(result.alertMessage, result)
        } else {
            listener?.onFailure("", null)
        }
    }
}
