/*
 * Submits a mini SIM order from the contact and address fields given. The outcome is posted to the
 * supplied MiniSimSubmitOrderLiveData as a Resource. Unlike the OOne credits flow, no coroutine is
 * started here: the request is built and enqueued on the caller's thread, and the callbacks run
 * later. A non-null body is stored in mResponse, and the caller's CompletableJob is completed on
 * each path.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.MiniSimSubmitOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The caller provides the LiveData, the job and the ref, and reads mResponse once a value has been
 * posted.
 */
fun submitMiniSimOrder(
    mSubmitOrder: MiniSimSubmitOrderLiveData,
    msisdn: String,
    screenId: String,
    fullName: String,
    contactNumber: String,
    email: String,
    unitNo: String,
    buildingNo: String,
    zone: String,
    streetNo: String,
    comments: String,
    time: String,
    job: CompletableJob,
    mResponse: Ref.ObjectRef<OoredooOnePlanUpdateResponse?>
) {
    // Arguments are passed by position and all of them are strings, so their order must match the
    // request's constructor or fields will silently swap.
    val request = MiniSimSubmitOrderRequest(
        msisdn,
        screenId,
        fullName,
        contactNumber,
        email,
        unitNo,
        buildingNo,
        zone,
        streetNo,
        comments,
        time
    )
    // The request is serialized once and attached to every error report from this call.
    val requestBodyToString = Gson().toJson(request)
    try {

        val service =
            AsyncReop.miniSimSubmitOrder(request)
        // The callbacks run after this function has already returned.
        service.enqueue(object : Callback<OoredooOnePlanUpdateResponse> {
            override fun onFailure(call: Call<OoredooOnePlanUpdateResponse>, t: Throwable) {
                val serviceError =
                    Resource.Error<OoredooOnePlanUpdateResponse>("")
                mSubmitOrder.postValue(
                    serviceError
                )
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "MiniSimSubmitOrder",
                    requestBodyToString,
                    "",
                    ""
                )
                job.complete()
            }

            override fun onResponse(
                call: Call<OoredooOnePlanUpdateResponse>,
                response: Response<OoredooOnePlanUpdateResponse>
            ) {
                // A non-2xx response also has a null body, so the operation codes reported here
                // are always empty.
                if (response.body() == null) {
                    val body =
                        Resource.Error<OoredooOnePlanUpdateResponse>("")
                    mSubmitOrder.postValue(
                        body
                    )
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "MiniSimSubmitOrder",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                } else {
                    // The body is stored before the result is checked, so a failed order also
                    // leaves its response in mResponse.
                    mResponse.element = response.body()
                    if (mResponse.element != null) {
                        // For example, a body with result false skips this block and is handled as
                        // an error below.
                        if (mResponse.element?.result!!) {
                            val success =
                                Resource.Success(
                                    mResponse.element!!
                                )
                            mSubmitOrder.postValue(
                                success
                            )
                            job.complete()
                            // Returning here avoids a second job.complete() at the end of
                            // onResponse.
                            return
                        }
                    }
                    // An UnAuthorized-Android response posts nothing and reports nothing.
                    if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                        val body = Resource.Error<OoredooOnePlanUpdateResponse>(mResponse.element!!.alertMessage)
                        mSubmitOrder.postValue(body)
                        // A missing alert message falls back to the generic service-error string
                        // for the report.
                        if (mResponse.element!!.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "MiniSimSubmitOrder",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        } else {
                            Utils.triggerInAppError(
                                mResponse.element!!.alertMessage,
                                mResponse.element!!.alertMessage,
                                "MiniSimSubmitOrder",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        }
                    }
                }
                // Reached for a null body, a false result and the UnAuthorized-Android case.
                job.complete()

            }
        })

    } catch (ex: Exception) {
        // This handles exceptions thrown while building or enqueueing the call, and reports them
        // like a network failure.
        val serviceError =
            Resource.Error<OoredooOnePlanUpdateResponse>("")
        mSubmitOrder.postValue(
            serviceError
        )
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "MiniSimSubmitOrder",
            requestBodyToString,
            "",
            ""
        )
        job.complete()
    }
}
