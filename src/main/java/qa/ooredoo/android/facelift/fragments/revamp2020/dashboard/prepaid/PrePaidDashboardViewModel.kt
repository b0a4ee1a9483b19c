/*
 * Holds prepaid dashboard LiveData that reloads from repositories whenever its trigger values
 * change. A service passed to setUserId drives both the dashboard and loyalty-points streams. The
 * offers and roaming streams are driven by string lists placed in mOffersService and
 * mRoamingService. Each result is wrapped in a Resource.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse

class PrePaidDashboardViewModel : ViewModel() {

    private val mService: MutableLiveData<Service> = MutableLiveData()

    /**
     * switchMap follows only the repository LiveData for the latest service and drops the previous
     * one when a new service is set.
     */
    val user: LiveData<Resource<PrepaidDashboardResponse>> =
        Transformations.switchMap(mService) { service ->
            PrePaidDashboardRepository.loadDashBoardData(service.serviceNumber)
        }
    /**
     * B2B users get an Error with an empty message, and the repository is not called.
     */
    val points: LiveData<Resource<LmsMemberProfileResponse>> =
        Transformations.switchMap(mService) { service ->
            if (Utils.isB2BUser()) MutableLiveData(Resource.Error(""))//early return for b2b users
            else PrePaidDashboardRepository.loadPoint(service.serviceNumber)
        }
    var mOffersService: MutableLiveData<List<String>> = MutableLiveData()
    var mRoamingService: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * The posted list needs at least three entries, used in order as the three request arguments;
     * a shorter list throws when it is mapped.
     */
    var offers: LiveData<Resource<AvailableOffersResponse>> =
        Transformations.switchMap(mOffersService) { list ->
            PostPaidDashboardRepository.loadAvailableOffers(
                list[0],
                list[1],
                list[2]
            )
        }
    /**
     * Only the first entry of the posted list is used.
     */
    var roamingDetails: LiveData<Resource<RoamingDetailsResponse>> =
        Transformations.switchMap(mRoamingService) { list ->
            PostPaidDashboardRepository.loadRoamingDetails(list[0])
        }

    /**
     * Assigning value requires the main thread; this assignment triggers both service-based
     * streams.
     */
    fun setUserId(service: Service) {
        mService.value = service
    }

    fun cancelJobs() {
        PrePaidDashboardRepository.cancelJobs()
    }
}
