/*
 * Handles the Retrofit result of an Ooredoo Money payment initiation. Failures and missing bodies
 * post an empty Resource.Error and report a service error with the request JSON. A present body is
 * stored in the shared holder and posted as Resource.Success. fetchUserJob is completed after the
 * outcome is handled.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OmPaymentCallback(private val OmPaymentLiveData:OmPaymentLiveData,
                        private val requestBodyToString:String,
                        private val fetchUserJob: CompletableJob,
                        private val initiateOMPaymentResponse: Ref.ObjectRef<OoredooMoneyResponse?>): Callback<OoredooMoneyResponse> {

    override fun onFailure(call: Call<OoredooMoneyResponse>, t: Throwable) {
        OmPaymentLiveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError), "", "InitiateOMPayment", requestBodyToString, "", "")
        fetchUserJob.complete()

    }

    override fun onResponse(call: Call<OoredooMoneyResponse>, response: Response<OoredooMoneyResponse>) {
        // A null body gives no operation code or result, so the error report receives empty
        // strings for both.
        if (response.body() == null) {
            OmPaymentLiveData.postValue(Resource.Error(""))

            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateOMPayment", requestBodyToString, response.body()?.operationCode?:"", response.body()?.operationResult?:"")
            fetchUserJob.complete()
        } else {

            // The body is kept in the holder before the unauthorized check, so the caller can read
            // it even when nothing is posted.
            initiateOMPaymentResponse.element = response.body()

            // Nothing is posted for unauthorized responses
            if (initiateOMPaymentResponse.element!!.operationCode != "UnAuthorized-Android") {
                // Any body whose operationCode is not the unauthorized marker is posted as
                // Success. No result flag is checked here, so observers must inspect the response
                // to tell success from failure.
                OmPaymentLiveData.postValue(Resource.Success(response.body()!!))
            }
        }
        // Reached after both branches, so every onResponse path ends with the job completed.
        fetchUserJob.complete()
    }
}
