/*
 * Runs two server calls for the profile screen, logout and updating another number's redeem
 * access, and exposes each result as LiveData. Each call launches a coroutine in a scope tied to
 * one job and awaits the deferred result from the data manager. It then publishes that result
 * through a private or internal mutable holder behind a read-only view. Any exception is passed to
 * handleCloudHttpErrors from the base class.
 */
package qa.ooredoo.android.facelift.newprofile.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateRedeemAccessRequest
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

class MoreViewModels(private val dataManager: MoreProfileDataManager) : BaseViewModel(dataManager) {

    private var viewModelJob: CompletableJob = Job()
    /**
     * The Main dispatcher lets the coroutines set LiveData.value directly, which must happen on
     * the main thread. Cancelling viewModelJob in onCleared cancels any request still awaiting.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    private val _logOutLiveData: MutableLiveData<Response> = MutableLiveData()
    val logOutLiveData: LiveData<Response>
        get() = _logOutLiveData

    /**
     * This holder is internal, so code in the same module can write it, unlike the private logout
     * holder.
     */
    internal val _updateRedeemAccess: MutableLiveData<LmsAckResponse> = MutableLiveData()
    val updateRedeemAccess: LiveData<LmsAckResponse>
        get() = _updateRedeemAccess


    fun logOut() {
        coroutineScope.launch {
            try {
                val request = BaseRequest()

                val serverResponse =
                    dataManager.logOut(request).data
                // When data is null, the safe call yields null and observers receive a null
                // Response.
                _logOutLiveData.value = serverResponse?.await()
            } catch (exception: Exception) {
                handleCloudHttpErrors(exception)
            }
        }
    }


    fun updateRedeemAccess(numberTobeRedeemed: String, isAllowedForRedeem: Boolean, relationship: String, context: Context) {
        coroutineScope.launch {
            try {

                // Fall back to the first service number when no user is logged in
                val msisdn = if (Utils.getUser() != null) {
                    Utils.getUser().primaryNumber
                } else {
                    // With no accounts or services, the indexing throws, and the catch block below
                    // handles it like a server error.
                    Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                }

                Localization.isArabic()
                // The request carries the flag as the text "true" or "false", not as a Boolean.
                val allowedToRedeem = if (isAllowedForRedeem) "true" else "false"
                val request = LmsUpdateRedeemAccessRequest(
                    msisdn, numberTobeRedeemed, relationship, allowedToRedeem
                )

                val serverResponse =
                    dataManager.updateRedeemAccess(request).data

                _updateRedeemAccess.value = serverResponse?.await()
            } catch (exception: Exception) {
                handleCloudHttpErrors(exception)
            }
        }
    }

}
