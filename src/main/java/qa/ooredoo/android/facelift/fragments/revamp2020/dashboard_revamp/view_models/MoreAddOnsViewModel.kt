/*
 * Issues three asynchronous Retrofit calls through AsyncReop for the add-ons screen: postpaid key
 * status, provisioning a postpaid service and validating an active add-on. Each outcome is
 * published on its own LiveData for observers. Callbacks use postValue, so results can be
 * delivered from a background thread. Every onResponse skips posting when the body's operationCode
 * is "UnAuthorized-Android", which leaves the LiveData at its previous value. Failures are posted
 * to the same LiveData as empty results rather than to a separate error stream, and destroyView
 * resets the key status stream to Loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ValidateActiveAddOnRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.ValidateActiveAddOnConfirmationMessage
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateActiveAddOnResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreAddOnsViewModel : BaseViewModel() {

    /**
     * Holds Resource wrappers: Success carries the response body, or null after a failure or an
     * empty body, and only destroyView sets Loading. It also receives validateActiveAddOn's
     * network failures.
     */
    val postpaidKeyStatusLiveData = MutableLiveData<Resource<PostpaidKeyStatusResponse>>()
    /**
     * Receives the raw body, or null when the body is empty or the call fails.
     */
    val provisionPostpaidServiceLiveData = MutableLiveData<ProvisionServiceResponse>()
    /**
     * Nullable: a response whose body or confirmationMessage is missing posts null.
     */
    val validateActiveAddOn = MutableLiveData<ValidateActiveAddOnConfirmationMessage?>()

    fun postpaidKeyStatus(subscriptionHandle: String, serviceNumber: String) {
        val reasonRequest = PostpaidKeyStatusRequest(subscriptionHandle, serviceNumber)
        AsyncReop.postpaidKeyStatus(
            reasonRequest
        ).enqueue(object : Callback<PostpaidKeyStatusResponse?> {
            override fun onResponse(
                call: Call<PostpaidKeyStatusResponse?>,
                response: Response<PostpaidKeyStatusResponse?>
            ) {
                // A null body is posted as a Success with null data, which the screen shows as a
                // service error.
                if (response.body()?.operationCode != "UnAuthorized-Android"){
                postpaidKeyStatusLiveData.postValue(Resource.success(response.body()))}
            }

            override fun onFailure(call: Call<PostpaidKeyStatusResponse?>, t: Throwable) {
                postpaidKeyStatusLiveData.postValue(Resource.success(null))
            }
        })
    }

    fun provisionToPostpaidService(serviceNumber: String, serviceGroup: String, serviceCode: String){
        val request = ProvisionToPostpaidServiceRequest(serviceNumber, serviceGroup, serviceCode)
        // Serialized once up front so both the empty-body path and the failure path can attach the
        // same request JSON to the in-app error report.
        val requestBodyToString = Gson().toJson(request)
       AsyncReop.provisionToPostpaidService(
            request
        ).enqueue(object : Callback<ProvisionServiceResponse?> {
            override fun onResponse(
                call: Call<ProvisionServiceResponse?>,
                response: Response<ProvisionServiceResponse?>
            ) {
                // With a null body the safe call yields null, which differs from the unauthorized
                // code. Null is therefore posted here, and the check below also fires.
                if (response.body()?.operationCode != "UnAuthorized-Android"){
                provisionPostpaidServiceLiveData.postValue(response.body())
                }
                if (response.body() == null){
                    // The body is null in this branch, so both trailing arguments collapse to
                    // empty strings.
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",  "ProvisionToPostpaidService", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                }
            }

            override fun onFailure(call: Call<ProvisionServiceResponse?>, t: Throwable) {
                // Posts null before reporting, so observers see the same value as for an
                // empty-body response.
                provisionPostpaidServiceLiveData.postValue(null)
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",  "ProvisionToPostpaidService", requestBodyToString, "", "")

            }
        })

    }

    fun validateActiveAddOn(serviceNumber: String, subscriptionCode: String) {
        AsyncReop.validateActiveAddOn(
            ValidateActiveAddOnRequest(serviceNumber, subscriptionCode)
        ).enqueue(object : Callback<ValidateActiveAddOnResponse?> {
            override fun onResponse(
                call: Call<ValidateActiveAddOnResponse?>,
                response: Response<ValidateActiveAddOnResponse?>
            ) {
                if (response.body()?.operationCode != "UnAuthorized-Android"){
                    validateActiveAddOn.postValue(response.body()?.confirmationMessage)
                }
            }

            override fun onFailure(call: Call<ValidateActiveAddOnResponse?>, t: Throwable) {
                // A null message would let the subscription go ahead unchecked, so the failure is
                // posted as a key status with no data, which the screen shows as a service error.
                postpaidKeyStatusLiveData.postValue(Resource.success(null))

            }
        })
    }

    fun destroyView() {
        // Uses setValue rather than postValue, so it must run on the main thread. A screen that
        // starts observing afterwards gets Loading instead of the last key-status result.
        postpaidKeyStatusLiveData.value = (Resource.Loading(null))
    }
}
