package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PastRechargesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the past recharges of serviceNumber into liveData, keeps the body in pastRecharge and
 * completes fetchUserJob on every path.
 */
fun pastRechargeRequest(
    serviceNumber: String,
    liveData: PastRechargeLiveData,
    fetchUserJob: CompletableJob,
    pastRecharge: Ref.ObjectRef<PastRechargesResponse>
) {
    val requestBodyToString = Gson().toJson(ServiceNumberRequest(serviceNumber))
    try {
        AsyncReop.pastRecharges(serviceNumber).enqueue(object : Callback<PastRechargesResponse> {
            override fun onFailure(call: Call<PastRechargesResponse>, t: Throwable) {
                liveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError), "", "PastRecharges", requestBodyToString, "", "")
                fetchUserJob.complete()
            }

            override fun onResponse(call: Call<PastRechargesResponse>, response: Response<PastRechargesResponse>) {
                val body = response.body()
                if (body == null) {
                    liveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "", "PastRecharges", requestBodyToString, "", "")
                } else {
                    pastRecharge.element = body
                    if (body.result) {
                        liveData.postValue(Resource.Success(body))
                    } else if (body.operationCode != "UnAuthorized-Android") {
                        liveData.postValue(Resource.Error(body.alertMessage ?: ""))
                        if (body.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "PastRecharges",
                                requestBodyToString, body.operationCode ?: "", body.operationResult ?: "")
                        } else {
                            Utils.triggerInAppError(body.alertMessage, body.alertMessage, "PastRecharges",
                                requestBodyToString, body.operationCode ?: "", body.operationResult ?: "")
                        }
                    }
                }
                fetchUserJob.complete()
            }
        })
    } catch (e: Exception) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError), "", "PastRecharges", requestBodyToString, "", "")
        fetchUserJob.complete()
    }
}
