/*
 * Loads the recharge cards for a service number each time the LiveData becomes active. A Retrofit
 * call is enqueued from an IO coroutine whose parent is TopUpRepository.job. Its callback posts a
 * Resource to observers, stores the response body in the caller's shared reference and completes
 * that job. Failures, empty bodies and false results post an Error and report an in-app error. An
 * unauthorized result posts nothing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse
import retrofit2.Call
import retrofit2.Callback

class RechargeCardsLiveData(
    private val serviceNumber: String,
    private val rechargeCardsResponse: Ref.ObjectRef<RechargeCardsResponse>
) :
    LiveData<Resource<RechargeCardsResponse>>() {

    override fun onActive() {
        super.onActive()


        // Each activation of the LiveData starts a new request, but only while the repository
        // exposes a job; coroutines launched under a job that has already completed do not run.
        TopUpRepository.job?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {


                try {
                    // enqueue returns at once and the callbacks run later, so the surrounding try
                    // only catches exceptions thrown while building or enqueueing the call, not
                    // those thrown inside the callbacks.
                    AsyncReop.rechargeCards(serviceNumber)
                        .enqueue(object :
                            Callback<RechargeCardsResponse> {
                            override fun onFailure(
                                call: Call<RechargeCardsResponse>,
                                t: Throwable
                            ) {
                                // postValue can be called from any thread, so the same call works
                                // from the callbacks and from the IO coroutine in the catch block.
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "RechargeCards",
                                    serviceNumber, "", ""
                                )
                                // Completing the shared job ends this request's lifecycle; later
                                // activations only fetch again if the repository has a new job by
                                // then.
                                job.complete()
                            }

                            override fun onResponse(
                                call: Call<RechargeCardsResponse>,
                                response: retrofit2.Response<RechargeCardsResponse>
                            ) {

                                // With a null body both operation fields below fall back to an
                                // empty string, so the in-app error always carries an empty code
                                // and result.
                                if (response.body() == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "RechargeCards",
                                        serviceNumber, response.body()?.operationCode ?: "", response.body()?.operationResult ?: ""
                                    )
                                } else {
                                    // The body is stored before the result check, so the caller's
                                    // reference holds the response even when it reports a false
                                    // result or an unauthorized code.
                                    rechargeCardsResponse.element=response.body()
                                    rechargeCardsResponse.element?.let { value ->
                                        if (!value.result) {
                                            // An unauthorized code posts no value and reports no
                                            // in-app error, so observers keep whatever value they
                                            // already had.
                                            if (value.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(value.alertMessage ?: ""))
                                                Utils.triggerInAppError(
                                                    value.alertMessage ?: "",
                                                    value.alertMessage ?: "",
                                                    "RechargeCards",
                                                    serviceNumber, response.body()?.operationCode ?: "", response.body()?.operationResult ?: ""
                                                )
                                            }

                                            job.complete()
                                            // Returning here skips the completion call at the end
                                            // of onResponse, so the false-result branch completes
                                            // the job only once.
                                            return
                                        }
                                        // Only a true result reaches this point and is posted as
                                        // Success.
                                        postValue(Resource.Success(value))
                                    }
                                }

                                // This point is reached after a null-body error or a successful
                                // post.
                                job.complete()
                            }

                        })

                } catch (e: Exception) {
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "RechargeCards",
                        serviceNumber, "", ""
                    )
                    job.complete()
                }
            }
        }


    }

}
