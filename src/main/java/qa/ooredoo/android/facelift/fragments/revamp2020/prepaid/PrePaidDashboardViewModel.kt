/*
 * Loads the prepaid dashboard, eSIM details and points as LiveData streams, all driven by one
 * Service holder. Setting a service through setUserId reloads every observed stream from the
 * repository. cancelJobs passes cancellation on to the repository.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse

class PrePaidDashboardViewModel : ViewModel() {
    private val mService: MutableLiveData<Service> = MutableLiveData()

    fun setUserId(service: Service) {
        mService.value = service
    }

    /**
     * switchMap drops the previous repository LiveData whenever a new Service arrives, so
     * observers only get results for the latest service.
     */
    val user: LiveData<Resource<PrepaidDashboardResponse>> = Transformations.switchMap(mService) {
        PrePaidDashboardRepository.loadDashBoardData(it.serviceNumber)
    }
    val esim: LiveData<Resource<EsimDetailsResponse>> = Transformations.switchMap(mService) {
        PrePaidDashboardRepository.loadEsim(it.serviceNumber)
    }
    /**
     * Runs on the same service change but passes an empty string instead of the service number.
     */
    val esimEmpty: LiveData<Resource<EsimDetailsResponse>> = Transformations.switchMap(mService) {
        PrePaidDashboardRepository.loadEsim("")
    }
    /**
     * Ignores the service value and only uses each change as a signal to reload.
     */
    val points: LiveData<Resource<NojoomInfoResponse>> = Transformations.switchMap(mService) {
        PrePaidDashboardRepository.loadPoint()
    }


    fun cancelJobs() {
        PrePaidDashboardRepository.cancelJobs()
    }
}
