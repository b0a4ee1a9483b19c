/*
 * Fetches and updates a loyalty member's interests through the enrollment data manager, running
 * each request in a coroutine on the main thread and posting the reply to LiveData that views
 * observe. Failures from either call go to the inherited handleCloudHttpErrors instead of the
 * LiveData. Every request runs in a scope tied to viewModelJob, which onCleared cancels.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.EnrollmentDataManager
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsMemberInterestResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsUpdateMemberInterestRequest
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse

class InterestsViewModel(override val mDataManager: EnrollmentDataManager) : BaseViewModel(mDataManager) {
    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets the coroutines set LiveData.value directly, since that setter must
     * run on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _interestsLiveData = MutableLiveData<LmsMemberInterestResponse>()
    private val _updateInterestsLiveData = MutableLiveData<LmsAckResponse>()

    val interestsLiveData: LiveData<LmsMemberInterestResponse>
        get() = _interestsLiveData

    val updateInterestsLiveData: LiveData<LmsAckResponse>
        get() = _updateInterestsLiveData


    fun getInterests(serviceNumber: String, context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // When getData() returns null, the safe call gives null and observers receive a
                // null response, so they must handle it.
                val response = mDataManager.getUserInterests(ServiceNumberRequest(serviceNumber)).getData()?.await()
                _interestsLiveData.value = response
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    fun updateMemberInterests(serviceNumber: String, interests: String, context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // All interests go as one String with the service number, and the acknowledgement
                // is published unchanged.
                val response = mDataManager.updateMemberInterest(LmsUpdateMemberInterestRequest(serviceNumber, interests)).getData()?.await()
                _updateInterestsLiveData.value = response
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops pending requests, so no LiveData is written after the ViewModel
        // is cleared.
        viewModelJob.cancel()
    }
}
