/*
 * Fetches the customer account details each time the LiveData becomes active, and turns every
 * outcome of the call into a Resource. An IO coroutine whose parent is BillsRevampRepository.job
 * enqueues the call. Every path that ends the request completes that same job, including a thrown
 * exception. Once one request has ended, a later activation launches into a completed job and is
 * cancelled. Error outcomes are also reported through Utils.triggerInAppError.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts the latest customer account details as a Resource. responseHolder keeps the raw body for the
 * caller and is overwritten on every response, with null when there is no body.
 */
class CustomerAccountDetailsLiveData (
    private val responseHolder: Ref.ObjectRef<CustomerAccountDetailsResponse?>
):
    LiveData<Resource<CustomerAccountDetailsResponse>>() {
    /**
     * Runs each time the LiveData gets an active observer after having none, so an observer that
     * comes back can start another request. Nothing happens while BillsRevampRepository.job is
     * null.
     */
    override fun onActive() {
        super.onActive()
        BillsRevampRepository.job?.also { fetchUserJob ->
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                    // Catches exceptions thrown while getting or enqueueing the call. The reply
                    // itself arrives later through the callback, not here.
                    try {
                        val response = AsyncReop.getCustomerAccountDetails()


                        // enqueue returns at once, so this coroutine finishes straight away. The
                        // job is completed from the callback, not when the coroutine ends.
                        response.enqueue(object : Callback<CustomerAccountDetailsResponse> {
                            override fun onResponse(
                                call: Call<CustomerAccountDetailsResponse>,
                                response: Response<CustomerAccountDetailsResponse>
                            ) {
                                responseHolder.element = response.body()
                                if (responseHolder.element != null) {
                                    if (!responseHolder.element!!.hasAlert) {
                                        postValue(Resource.Success(responseHolder.element!!))
                                    } else {
                                        // The unauthorized check is reached only when hasAlert is
                                        // true, so an unauthorized body without an alert still
                                        // posts Success. Here no value is posted, but the job is
                                        // still completed below.
                                        if (responseHolder.element?.operationCode == "UnAuthorized-Android") {
                                            // unauthorized responses post nothing
                                        } else {
                                            // A null alertMessage gives Resource.Error("").
                                            postValue(Resource.Error(responseHolder.element!!.alertMessage ?: ""))

                                            // Null or empty alert text reports the generic
                                            // serviceError string with an empty second argument.
                                            // Otherwise the alert text is passed as both of the
                                            // first two arguments. Both report the body's
                                            // operationCode and operationResult.
                                            if (responseHolder.element!!.alertMessage == null || responseHolder.element!!.alertMessage!!.isEmpty()
                                                ) {
                                                Utils.triggerInAppError(
                                                    Utils.context.getString(
                                                        R.string.serviceError
                                                    ), "", "viewcustomeraccountdetails", "",
                                                    responseHolder.element!!.operationCode, responseHolder.element!!.operationResult
                                                )
                                            } else {
                                                Utils.triggerInAppError(
                                                    responseHolder.element!!.alertMessage, responseHolder.element!!.alertMessage, "viewcustomeraccountdetails", "",
                                                    responseHolder.element!!.operationCode, responseHolder.element!!.operationResult
                                                )
                                            }


                                        }
                                    }
                                } else {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "viewcustomeraccountdetails",
                                        "",
                                        "",
                                        ""
                                    )
                                }
                                // Reached for every response, including a null body from a non-2xx
                                // reply, which posts an Error. Once this job has completed,
                                // coroutines later launched in a scope on it are cancelled at
                                // once.
                                fetchUserJob.complete()
                            }

                            // A transport failure has no body, so the report carries an empty
                            // operation code and result.
                            override fun onFailure(call: Call<CustomerAccountDetailsResponse>, t: Throwable) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "viewcustomeraccountdetails",
                                    "",
                                    "",
                                    ""
                                )
                                fetchUserJob.complete()
                            }
                        })
                    }catch (ex:Exception){
                        // Gives the same outcome as onFailure, so an exception before enqueue
                        // still ends the job and leaves observers with an Error.
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),
                            "",
                            "viewcustomeraccountdetails",
                            "",
                            "",
                            ""
                        )
                        fetchUserJob.complete()
                    }
            }
        }
    }
}
