/*
 * Sends a new email address for the current subscriber through the profile data manager and
 * publishes the returned subscriber response through LiveData. editEmail runs in a coroutine on a
 * main-dispatcher scope tied to viewModelJob, which onCleared cancels. Any exception goes to the
 * base class's handleCloudHttpErrors and leaves the LiveData unchanged.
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

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse

class EditEmailViewModel(private val dataManager: MoreProfileDataManager) : BaseViewModel(dataManager) {
    private var viewModelJob: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _editEmailLiveData = MutableLiveData<SubscriberQueryResponse>()
    val editEmailLiveData: LiveData<SubscriberQueryResponse>
        get() = _editEmailLiveData


    fun editEmail(email: String, context: Context) {
        coroutineScope.launch {
            try {
                // The logged-in user's ID is preferred; otherwise the first account of the MSISDN
                // lookup is used, and an empty account list throws into the catch below.
                var userID: String = if (Utils.getUser() != null) {
                    Utils.getUser().userID

                } else {
                    Utils.getUserByMSISDN().accounts[0].accountNumber
                }
                // City and PO box become empty strings when there is no logged-in user.
                val request = UpdateSubscriberRequest(userID, "", email, Utils.getUser()?.city ?: "", Utils.getUser()?.poBox ?: "", "EMAIL")

                val updateEmail = dataManager.changeEmail(request)
                // A null response or null data posts null to observers.
                _editEmailLiveData.value = updateEmail?.data?.await()

            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
