package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts the plans reply to liveData, keeps the raw body in mResponse and completes the job on
 * every outcome. requestString is only used in the error reports.
 */
class OoredooPlansCallback(
    private val liveData: OoredooPlansLiveData,
    private val requestString: String,
    private val job: CompletableJob,
    private val mResponse: Ref.ObjectRef<OoredooOnePlansResponse?>
) : Callback<OoredooOnePlansResponse> {

    override fun onResponse(call: Call<OoredooOnePlansResponse>, response: Response<OoredooOnePlansResponse>) {
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "RetrieveOoredooOnePlans", requestString, "", "")
        } else {
            mResponse.element = response.body()
            if (mResponse.element!!.result) {
                liveData.postValue(Resource.Success(mResponse.element))
                job.complete()
                return
            } else if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                val alertMessage = mResponse.element!!.alertMessage
                liveData.postValue(Resource.Error(alertMessage ?: ""))
                val operationCode = response.body()?.operationCode ?: ""
                val operationResult = response.body()?.operationResult ?: ""
                if (!alertMessage.isNullOrEmpty()) {
                    Utils.triggerInAppError(alertMessage, alertMessage, "RetrieveOoredooOnePlans", requestString, operationCode, operationResult)
                } else {
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "RetrieveOoredooOnePlans", requestString, operationCode, operationResult)
                }
            }
        }
        job.complete()
    }

    override fun onFailure(call: Call<OoredooOnePlansResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "RetrieveOoredooOnePlans", requestString, "", "")
        job.complete()
    }
}
