/*
 * Holds the selected service and exposes its dashboard data and loyalty points. Both reload from
 * UserRepository each time setUserId posts a new service.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.oneTv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.UserRepository
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FixedDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

class OneViewMode : ViewModel() {
    private lateinit var mService: MutableLiveData<Service>
    /**
     * Initializing this property also assigns mService through also, so points must stay declared
     * after it. If points were moved above, it would read an uninitialized lateinit and throw.
     */
    val user: LiveData<Resource<FixedDashboardResponse?>>? =
        MutableLiveData<Service>().also { mService = it }
            .switchMap { service -> UserRepository.loadDashBoardData(service.serviceNumber, service.serviceId) }
    val points: LiveData<Resource<LmsMemberProfileResponse?>>? =
        mService.switchMap { memberID -> UserRepository.loadPoint(memberID.serviceNumber) }

    fun setUserId(service: Service) {
        mService.value = service
    }

    /**
     * Cancellation is delegated to the shared repository.
     */
    fun cancelJobs() {
        UserRepository.cancelJobs()
    }

}
