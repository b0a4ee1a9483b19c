/*
 * Holds dashboard, offers, total-bill and points data as LiveData derived from two inputs. Setting
 * a Service through setUserId re-runs the dashboard, total-bill and points queries via switchMap.
 * Posting a three-string list to mOffersService re-runs the available-offers query. Each query
 * runs only while its derived LiveData has an active observer.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.FixedDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

class OneViewMode : ViewModel() {
    private var mService = MutableLiveData<Service>()
    var mOffersService = MutableLiveData<List<String>>()
    val user:LiveData<Resource<FixedDashboardResponse?>> =
        mService.switchMap { mService ->
            UserRepository.loadDashBoardData(mService.serviceNumber, mService.serviceId)
        }
    var offers: LiveData<Resource<AvailableOffersResponse?>> =
        mOffersService.switchMap { mOffersService ->
            UserRepository.loadAvailableOffers(mOffersService[0], mOffersService[1], mOffersService[2])
        }


    /**
     * The service value is ignored; setting any service simply refreshes the total bill amount.
     */
    var totalBillAmountLiveData: LiveData<Resource<TotalBillAmountData>> = mService.switchMap { mService ->
        BillsRevampRepository.getTotalBillAmount()
    }

    val points: LiveData<Resource<LmsMemberProfileResponse?>> =
        mService.switchMap { mService ->
            if (!Utils.isB2BUser()) {
                UserRepository.loadPoint(mService.serviceNumber)
            } else {
                MutableLiveData<Resource<LmsMemberProfileResponse?>>(Resource.Error(""))
            }
        }

    fun setUserId(service: Service) {
        this.mService.value = service
    }

    /**
     * Cancels UserRepository jobs only; the BillsRevampRepository call is left running.
     */
    fun cancelJobs() {
        UserRepository.cancelJobs()
    }

}
