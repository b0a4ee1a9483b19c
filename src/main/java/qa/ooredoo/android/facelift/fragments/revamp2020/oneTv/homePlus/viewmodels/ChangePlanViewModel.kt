/*
 * Loads the plans for a service number and submits a fiber plan change, each through an
 * asynchronous repository call whose outcome is published as a Resource on a public LiveData. Each
 * operation first sets Loading, and its Retrofit callback then replaces it with Success or Error.
 * The exception is a reply carrying the UnAuthorized-Android operation code, for which no new
 * value is set. Transport failures and rejected plan changes also report the serialized request to
 * Utils.triggerInAppError under an operation label. The two private LiveData are only written,
 * each with the last argument of its operation, after the call is enqueued.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ChangePlanFiberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.RetrieveOoredooOnePlansRequest
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePlanViewModel : ViewModel() {
    private var mplans = MutableLiveData<String>()
    /**
     * Observers see Loading first, then Success with the body, or Error with either the generic
     * service error text or the throwable's message.
     */
    val plans = MutableLiveData<Resource<OoredooOnePlansResponse>>()
    private var mChangePlan = MutableLiveData<String>()
    val changePlan = MutableLiveData<Resource<ApplyFiberPlanResponse>>()

    fun getPlansOperation(serviceNumber: String) {
        plans.value= Resource.Loading(null)
        val request = RetrieveOoredooOnePlansRequest(serviceNumber)
        // Serialized only so that error reports can include the request.
        val requestBody = Gson().toJson(request)
        AsyncReop.retrieveOoredooOnePlans(request)
            .enqueue(object : Callback<OoredooOnePlansResponse> {
                override fun onResponse(call: Call<OoredooOnePlansResponse>, response: Response<OoredooOnePlansResponse>) {
                    response.body()?.let {
                        // A body whose operationCode is not UnAuthorized-Android is published; for
                        // UnAuthorized-Android plans keeps the Loading value set above.
                        if (it.operationCode != "UnAuthorized-Android") {
                            plans.value = Resource.Success(it)
                        }
                    } ?: run {
                        // A missing body, as Retrofit gives for a non-2xx reply, becomes Error
                        // with the generic service error text and is not reported.
                        plans.value = Resource.Error(Utils.context.getString(R.string.serviceError))
                    }
                }

                override fun onFailure(call: Call<OoredooOnePlansResponse>, t: Throwable) {
                    // A null message becomes an empty string. In this method, only this failure
                    // path calls triggerInAppError.
                    plans.postValue(Resource.Error(t.message ?: ""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "RetrieveOoredooOnePlans",
                        requestBody,
                        "",
                        ""
                    )
                }

            })
        // Written right after enqueue, so it holds the service number before any reply arrives.
        mplans.value = serviceNumber
    }

    fun changePlan(planName: String, serviceNumber: String) {
        changePlan.value= Resource.Loading(null)
        val request = ChangePlanFiberRequest(planName,serviceNumber)
        val requestBody = Gson().toJson(request)
        AsyncReop.changeFiberPlan(ChangePlanFiberRequest(planName,serviceNumber))
            .enqueue(object : Callback<ApplyFiberPlanResponse> {
                override fun onResponse(call: Call<ApplyFiberPlanResponse>, response: Response<ApplyFiberPlanResponse>) {
                    response.body()?.let {
                        // A true result means Success whatever the operation code. Only a false
                        // result is checked for UnAuthorized-Android, which keeps Loading and
                        // reports nothing.
                        if (it.result) {
                            changePlan.value = Resource.Success(it)
                        } else {
                            if (it.operationCode != "UnAuthorized-Android") {
                                changePlan.value = Resource.Error(it.alertMessage)
                                // A non-empty alertMessage is reported as both texts. Otherwise
                                // the generic service error is sent with an empty second text.
                                // Both cases pass the reply's operation code and result, or empty
                                // strings when those are null.
                                if (!it.alertMessage.isNullOrEmpty()) {
                                    Utils.triggerInAppError(
                                        it.alertMessage,
                                        it.alertMessage,
                                        "ChangeFiberPlan",
                                        requestBody,
                                        it.operationCode ?: "",
                                        it.operationResult ?: ""
                                    )
                                } else {
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "ChangeFiberPlan",
                                        requestBody,
                                        it.operationCode ?: "",
                                        it.operationResult ?: ""
                                    )
                                }
                            }
                        }
                    } ?: run {
                        // A missing body sets Error with the generic text but is not reported.
                        changePlan.value = Resource.Error(Utils.context.getString(R.string.serviceError))
                    }
                }

                override fun onFailure(call: Call<ApplyFiberPlanResponse>, t: Throwable) {
                    changePlan.postValue(Resource.Error(t.message ?: ""))
                    // This makes the same choice as for a rejected reply: the throwable's message
                    // is sent twice when present, otherwise the generic text, with an empty code
                    // and result.
                    if (!t.message.isNullOrEmpty()) {
                        Utils.triggerInAppError(
                            t.message,
                            t.message,
                            "ChangeFiberPlan",
                            requestBody,
                            "",
                            ""
                        )
                    } else {
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),
                            "",
                            "ChangeFiberPlan",
                            requestBody,
                            "",
                            ""
                        )
                    }
                }

            })
        // Records the plan name synchronously, before any reply.
        mChangePlan.value = planName
    }
}
