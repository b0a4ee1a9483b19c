/*
 * Handles the Retrofit result of the available offers request and posts it to
 * LoadAvailableOffersLiveData as a Resource, without an Event wrapper. A body whose result flag is
 * true is saved into the shared Ref holder and posted as Success. Failures post Error and are
 * reported through Utils.triggerInAppError, tagged "availableoffersms". Each callback ends by
 * completing the job passed in by the caller.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadAvailableOffersCallback(private val liveData: LoadAvailableOffersLiveData,
                                  private val requestBodyToString: String, private val fetchUserJob: CompletableJob, private val availableOffersResponse: Ref.ObjectRef<AvailableOffersResponse>) : Callback<AvailableOffersResponse> {
    override fun onFailure(call: Call<AvailableOffersResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "availableoffersms", requestBodyToString, "", "")
        fetchUserJob.complete()
    }

    override fun onResponse(call: Call<AvailableOffersResponse>, response: Response<AvailableOffersResponse>) {
        // A missing body is treated as a service error, so the codes passed to the report collapse
        // to empty strings.
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "availableoffersms", requestBodyToString, response.body()?.operationCode
                    ?: "", response.body()?.operationResult ?: "")
        } else {
            availableOffersResponse.element = response.body()
            if (availableOffersResponse.element != null && availableOffersResponse.element!!.result!!) {
                liveData.postValue(Resource.Success(availableOffersResponse.element!!))
                fetchUserJob.complete()
                return
            }

            // A failed result is only surfaced when hasAlert is true. In other cases, and for the
            // "UnAuthorized-Android" code, nothing is posted and observers keep the last value.
            if (availableOffersResponse.element?.hasAlert == true) {
                if (availableOffersResponse.element?.operationCode != "UnAuthorized-Android") {
                    // A non-null alert message becomes both the posted error text and the reported
                    // text. A null message falls back to the generic service error string.
                    if (availableOffersResponse.element?.alertMessage != null) {
                        liveData.postValue(Resource.Error(availableOffersResponse.element!!.alertMessage!!))
                        Utils.triggerInAppError(availableOffersResponse.element!!.alertMessage!!, availableOffersResponse.element!!.alertMessage!!, "availableoffersms", requestBodyToString, response.body()?.operationCode
                                ?: "", response.body()?.operationResult ?: "")

                    } else {
                        liveData.postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "availableoffersms", requestBodyToString, response.body()?.operationCode
                                ?: "", response.body()?.operationResult ?: "")

                    }
                }
            }
        }
        // Every path except the success return reaches this line; that return completes the job
        // itself.
        fetchUserJob.complete()

    }
}
