/*
 * Requests the available payment methods for a mobile number and amount whenever this single-event
 * LiveData becomes active. The Retrofit call is enqueued from an IO coroutine parented by
 * TopUpRepository.job. Its callback stores the body in the caller's shared reference and completes
 * that job. It posts Success for any non-null body that is not unauthorized. Only an exception
 * thrown while the call is created or enqueued posts an Error.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.RechargePaymentMethodsRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RechargePaymentMethodsLiveData(
    private val mobileNumber: String,
    private val amount: String,
    private val rechargePaymentMethodsResponse: Ref.ObjectRef<OoredooMoneyResponse>
) :
    SingleLiveData<Resource<OoredooMoneyResponse>>() {

    override fun onActive() {
        super.onActive()
        // No request starts when the repository job is null, and each new activation issues the
        // request again.
        TopUpRepository.job?.let { job ->

            CoroutineScope(Dispatchers.IO + job).launch {


                try {
                    AsyncReop.getRechargePaymentMethod(
                        RechargePaymentMethodsRequest(
                            mobileNumber,
                            amount
                        )
                    )
                        .enqueue(object :
                            Callback<OoredooMoneyResponse> {
                            override fun onResponse(
                                call: Call<OoredooMoneyResponse>,
                                response: Response<OoredooMoneyResponse>
                            ) {
                                // A null body posts nothing and only completes the job, so
                                // observers get no signal for this case.
                                if (response.body() == null) {
                                    // The job is completed again at the end of onResponse; that
                                    // second call only returns false because the job is already
                                    // completing.
                                    job.complete()
                                } else {

                                    rechargePaymentMethodsResponse.element=response.body()

                                    // The result flag is not checked here, so a body that reports
                                    // failure is still posted as Success unless its code is the
                                    // unauthorized one.
                                    rechargePaymentMethodsResponse.element?.let { value ->
                                        if (value.operationCode != "UnAuthorized-Android") {

                                            postValue(
                                                Resource.Success(
                                                    response.body()!!
                                                )
                                            )
                                        }
                                    }
                                }

                                job.complete()
                            }

                            override fun onFailure(
                                call: Call<OoredooMoneyResponse>,
                                t: Throwable
                            ) {


                                // A network failure posts no value and only completes the job,
                                // unlike the catch block below, which posts an Error.
                                job.complete()
                            }

                        })

                } catch (e: Exception) {

                    // This runs only for exceptions raised synchronously while building the
                    // request or enqueueing it.
                    postValue(Resource.Error(""))
                    job.complete()
                }


            }
        }

    }
}
