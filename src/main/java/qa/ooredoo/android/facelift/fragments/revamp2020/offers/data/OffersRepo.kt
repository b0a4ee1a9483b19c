/*
 * Fetches the available offers for a service number and exposes the outcome as LiveData of
 * Resource values. Each time the LiveData from getOffers becomes active, it launches a coroutine
 * on the IO dispatcher under the shared job, posts Loading and enqueues the AsyncReop request. The
 * Retrofit callback then posts Success, or Error with an alert message or an empty string, and
 * reports problems through Utils.triggerInAppError. After a network failure or an exception while
 * handling the response, the job is completed, so the next activation replaces it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.data

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object OffersRepo {
    /**
     * Shared by every LiveData that getOffers returns. Each call replaces it, and onActive reads
     * the current value rather than the one created for that call.
     */
    var job: CompletableJob? = null

    fun getOffers(
        type: String,
        serviceNumber: String,
        isShahry2: String
    ): LiveData<Resource<AvailableOffersResponse>> {

        var availableOffersResponse: AvailableOffersResponse? = null
        // Only the exact string "true" sets this flag, so "True" or "1" give false.
        var isShahry = isShahry2 == "true"

        job = Job()
        // Nothing runs until the LiveData gets an active observer, and each later activation sends
        // a fresh request while job is non-null.
        return object : LiveData<Resource<AvailableOffersResponse>>() {
            override fun onActive() {
                super.onActive()
                // A completed job cannot start new children, so one completed by the failure paths
                // below is swapped for a new Job before launching.
                if (job?.let { it.isCompleted && !it.isCancelled } == true) job = Job()
                job?.also { jb ->
                    CoroutineScope(Dispatchers.IO + jb).launch {

                        // This is posted from a background thread, hence postValue, and observers
                        // see Loading before the request is even enqueued.
                        postValue(Resource.Loading(null))

                        val requestBody = AvailableOffersRequest(
                            type = type, serviceNumber = serviceNumber
                        )

                        // The request is serialized only so that error reports can include it.
                        val requestBodyToString = Gson().toJson(requestBody)

                        val call = AsyncReop.availableOffersMs(
                            requestBody,
                            isShahry
                        )

                        call.enqueue(object : Callback<AvailableOffersResponse> {
                            // Network and conversion failures arrive here. Observers get an Error
                            // with an empty message, and the job is completed so the next
                            // activation creates a new one.
                            override fun onFailure(call: Call<AvailableOffersResponse>, t: Throwable) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "AvailableOffers", requestBodyToString, "", ""
                                )
                                jb.complete()
                            }

                            override fun onResponse(
                                call: Call<AvailableOffersResponse>,
                                response: Response<AvailableOffersResponse>
                            ) {

                                try {
                                    availableOffersResponse = response.body()
                                    // Retrofit returns a null body for non-2xx responses, so these
                                    // end as an Error with an empty message and the block below is
                                    // skipped.
                                    if (availableOffersResponse == null) {
                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError), "",
                                            "AvailableOffers", requestBodyToString, "", ""
                                        )
                                    }

                                    // A body with result true is posted as Success. Otherwise its
                                    // alert message becomes the Error message.
                                    availableOffersResponse?.also { offersResponse ->
                                        if (offersResponse.result) {

                                            postValue(Resource.Success(offersResponse))
                                        } else {
                                            // For the "UnAuthorized-Android" operation code
                                            // nothing is posted or reported, so observers stay on
                                            // Loading.
                                            if (offersResponse.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(offersResponse.alertMessage))
                                                // A blank alert falls back to the generic service
                                                // error text with an empty second message, while a
                                                // non-blank alert is passed as both messages.
                                                if (offersResponse.alertMessage.isNullOrEmpty()) {
                                                    val errorStatus =
                                                        Utils.context.getString(R.string.serviceError)
                                                    Utils.triggerInAppError(
                                                        errorStatus, "", "AvailableOffers",
                                                        requestBodyToString, offersResponse.operationCode ?: "",
                                                        offersResponse.operationResult ?: ""
                                                    )
                                                }
                                                else {
                                                    val errorStatus = offersResponse.alertMessage
                                                    Utils.triggerInAppError(
                                                        errorStatus, errorStatus, "AvailableOffers",
                                                        requestBodyToString, offersResponse.operationCode ?: "",
                                                        offersResponse.operationResult ?: ""
                                                    )
                                                }
                                            }
                                        }
                                    }

                                } catch (e: Exception) {
                                    // An exception while reading or posting the response becomes
                                    // an Error with an empty message and is reported, and the job
                                    // is completed as in onFailure.
                                    e.printStackTrace()
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError), "",
                                        "AvailableOffers", requestBodyToString, "", ""
                                    )
                                    jb.complete()
                                }
                            }
                        })
                    }
                }
            }
        }
    }
}
