/*
 * Each time the live data gains an active observer, it fetches the Qatar address list on the IO
 * dispatcher under PurchasesRepository.job. A Retrofit callback stores the body in the shared
 * holder and posts Success when the body's result flag is true. It posts Error for a transport
 * failure, a null body, a thrown exception or a false result, except that a false result with
 * operationCode "UnAuthorized-Android" posts nothing. Every path ends by completing the job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QatarAddressLiveData(private val mResponse: Ref.ObjectRef<FixedServicesResponse?>) : LiveData<Resource<FixedServicesResponse>?>() {
    override fun onActive() {
        super.onActive()
        // No request is made when the shared job is null.
        PurchasesRepository.job?.also { stateMachineJob->
            CoroutineScope(Dispatchers.IO.plus(stateMachineJob)).launch {
                try {
                    val request = AsyncReop.qatarAddressList()
                    // enqueue returns at once and the callbacks run later, so the coroutine
                    // finishes right after this call; postValue is used throughout because it is
                    // valid from any thread.
                    request.enqueue(object : Callback<FixedServicesResponse?> {
                        override fun onFailure(call: Call<FixedServicesResponse?>, t: Throwable) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "QatarAddressLists",
                                "",
                                "",
                                ""
                            )
                            stateMachineJob.complete()
                        }

                        override fun onResponse(
                            call: Call<FixedServicesResponse?>,
                            response: Response<FixedServicesResponse?>
                        ) {
                            // Retrofit gives a null body for an unsuccessful HTTP status or an
                            // empty response; since the body is null here, both operation fields
                            // below resolve to empty strings.
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "QatarAddressLists",
                                    "",
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                // The body is stored before result is checked, so the holder keeps
                                // failed responses too.
                                mResponse.element = response.body()
                                if (mResponse.element != null && mResponse.element!!.result) {
                                    postValue(Resource.Success(mResponse.element!!))
                                    stateMachineJob.complete()
                                    // Returning here skips the completion at the end, so this path
                                    // completes the job only once.
                                    return
                                } else if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                                    // Unauthorized responses post no error here
                                    postValue(Resource.Error(mResponse.element!!.alertMessage))
                                    // A non-empty alertMessage serves as both the title and the
                                    // message of the in-app error; a null or empty one falls back
                                    // to the generic service error text.
                                    if (mResponse.element!!.alertMessage?.isNotEmpty() == true)
                                        Utils.triggerInAppError(
                                            mResponse.element!!.alertMessage,
                                            mResponse.element!!.alertMessage,
                                            "QatarAddressLists",
                                            "",
                                            response.body()?.operationCode ?: "",
                                            response.body()?.operationResult ?: ""
                                        )
                                    else
                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError),
                                            "",
                                            "QatarAddressLists",
                                            "",
                                            response.body()?.operationCode ?: "",
                                            response.body()?.operationResult ?: ""
                                        )
                                }
                            }
                            // Reached after the null-body branch, a false result, or an
                            // unauthorized code that posted nothing.
                            stateMachineJob.complete()
                        }

                    })

                } catch (e: Exception) {
                    // This catches only what is thrown while building or enqueueing the call;
                    // exceptions raised later inside the callbacks do not reach it.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "QatarAddressLists",
                        "",
                        "",
                        ""
                    )
                    stateMachineJob.complete()
                }

            }
        }
    }
}
