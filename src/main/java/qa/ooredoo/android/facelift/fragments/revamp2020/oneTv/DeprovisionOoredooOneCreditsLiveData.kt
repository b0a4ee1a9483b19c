/*
 * Sends a request to deprovision Ooredoo One credits for a service number and quantity once this
 * LiveData becomes active. It publishes Loading first, then Success or Error, each wrapped in
 * Event. The request is an enqueued Retrofit call made through AsyncReop from a coroutine on the
 * IO dispatcher, whose context includes UserRepository.job. A response body is stored in the
 * caller's Ref holder. Error paths also report through Utils.triggerInAppError, and each path that
 * reaches an outcome completes the shared job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeProvisionOoredooOneCreditsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.ManageOoneCreditsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeprovisionOoredooOneCreditsLiveData(private val serviceNumber: String,
                                           private val quantity: String, private val manageOoneCreditsResponse: Ref.ObjectRef<ManageOoneCreditsResponse>) : LiveData<Event<Resource<ManageOoneCreditsResponse>>>() {

    override fun onActive() {
        super.onActive()
        val fetchUserJob = UserRepository.job

        // With no job in UserRepository, the request is never sent and no value is posted.
        fetchUserJob?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                val request = DeProvisionOoredooOneCreditsRequest(serviceNumber, quantity)

                // The JSON form of the request is kept only to attach to the error reports below.
                val requestBodyToString = Gson().toJson(request)
                try {
                    // postValue is used rather than setValue because this code runs on an IO
                    // thread, not the main thread.
                    postValue(Event(Resource.Loading()))
                    val call = AsyncReop.deprovisionOoredooOneCredits(request)
                    // enqueue returns at once and the outcome arrives later in the callback, so
                    // the surrounding try only covers building and enqueuing the call.
                    call.enqueue(object : Callback<ManageOoneCreditsResponse> {
                        override fun onFailure(call: Call<ManageOoneCreditsResponse>, t: Throwable) {
                            postValue(Event(Resource.Error("")))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "DeprovisionOoredooOneCredits", requestBodyToString, "", "")
                            fetchUserJob.complete()
                        }

                        override fun onResponse(call: Call<ManageOoneCreditsResponse>, response: Response<ManageOoneCreditsResponse>) {
                            // A response with no body, such as a non-2xx status, is treated as a
                            // service error. Because the body is null, the operation code and
                            // result passed to the report both fall back to empty strings.
                            if (response.body() == null) {
                                postValue(Event(Resource.Error("")))
                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "DeprovisionOoredooOneCredits", requestBodyToString, response.body()?.operationCode
                                        ?: "", response.body()?.operationResult ?: "")
                            } else {
                                manageOoneCreditsResponse.element = response.body()
                                // Success requires the body's result flag to be true, and the body
                                // also stays in the shared holder for the caller to read.
                                if (manageOoneCreditsResponse.element != null && manageOoneCreditsResponse.element!!.result!!) {
                                    postValue(Event(Resource.Success(manageOoneCreditsResponse.element!!)))
                                    fetchUserJob.complete()
                                    return
                                }
                                // A false result whose operation code is "UnAuthorized-Android"
                                // posts no value and reports nothing, so only the job completion
                                // below runs.
                                if (manageOoneCreditsResponse.element?.operationCode != "UnAuthorized-Android") {
                                    postValue(Event(Resource.Error(manageOoneCreditsResponse.element!!.alertMessage ?: "")))
                                    // When alert text is present, it is used as both the shown
                                    // message and the reported text. Otherwise the generic service
                                    // error string is reported.
                                    if (manageOoneCreditsResponse.element!!.alertMessage.isNullOrEmpty()) {
                                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "DeprovisionOoredooOneCredits", requestBodyToString, response.body()?.operationCode
                                                ?: "", response.body()?.operationResult ?: "")

                                    } else {
                                        Utils.triggerInAppError(manageOoneCreditsResponse.element!!.alertMessage!!, manageOoneCreditsResponse.element!!.alertMessage!!, "DeprovisionOoredooOneCredits", requestBodyToString, response.body()?.operationCode
                                                ?: "", response.body()?.operationResult ?: "")

                                    }


                                }

                            }
                            // Every callback path except the early success return ends here, so
                            // the job is completed once per response.
                            fetchUserJob.complete()
                        }

                    })
                } catch (e: Exception) {
                    postValue(Event(Resource.Error("")))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "DeprovisionOoredooOneCredits", requestBodyToString, "", "")
                    fetchUserJob.complete()
                }

            }
        }
    }
}
