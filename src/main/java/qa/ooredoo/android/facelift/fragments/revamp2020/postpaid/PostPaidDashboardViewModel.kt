/*
 * Holds the selected Service in a MutableLiveData and derives four LiveData streams from it with
 * switchMap, each from a PostPaidDashboardRepository call. No load starts until setUserId sets a
 * service while a stream is observed, and each new service replaces the previous source.
 * cancelJobs passes straight to the repository.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse

class PostPaidDashboardViewModel : ViewModel() {

    private val mService = MutableLiveData<Service>()

    val user: LiveData<Resource<PostpaidDashboardResponse>> = Transformations.switchMap(mService) { service ->
        PostPaidDashboardRepository.loadDashBoardData(service.serviceNumber)
    }

    val esim: LiveData<Resource<EsimDetailsResponse>> = Transformations.switchMap(mService) { service ->
        PostPaidDashboardRepository.loadEsim(service.serviceNumber)
    }

    /**
     * This stream reloads on every service change, but it always passes an empty number instead of
     * the service's own.
     */
    val esimEmpty: LiveData<Resource<EsimDetailsResponse>> = Transformations.switchMap(mService) { service ->
        PostPaidDashboardRepository.loadEsim("")
    }

    /**
     * The service value only triggers a reload here, because loadPoint takes no argument.
     */
    val points: LiveData<Resource<NojoomInfoResponse>> = Transformations.switchMap(mService) { service ->
        PostPaidDashboardRepository.loadPoint()
    }

    fun setUserId(service: Service) {
        // setValue must run on the main thread, and it re-triggers all four switchMap streams.
        mService.value = service
    }

    fun cancelJobs() {
        PostPaidDashboardRepository.cancelJobs()
    }
}
