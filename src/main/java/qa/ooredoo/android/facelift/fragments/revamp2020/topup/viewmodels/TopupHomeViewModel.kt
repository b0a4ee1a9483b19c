/*
 * Turns service-number inputs into repository requests through switchMap. A value given to
 * setUserId starts validation, while callers write mServiceValid and mServiceValidLoggedIn
 * directly to load recharge cards and past recharges. cancelJobs resets all three outputs to
 * Loading and then cancels repository work.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository
import qa.ooredoo.selfcare.sdk.model.response.PastRechargesResponse
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse

class TopupHomeViewModel : ViewModel() {

    /**
     * Private, so setUserId is the only way to start validation.
     */
    private var mService = MutableLiveData<String>()
    var mServiceValid = MutableLiveData<String>()
    var mServiceValidLoggedIn = MutableLiveData<String>()

    /**
     * Each new value replaces the previous repository LiveData, so observers only see results for
     * the latest number.
     */
    val rechargeCards: LiveData<Resource<RechargeCardsResponse>> = mServiceValid.switchMap {
        TopUpRepository.loadRechargeCards(it)
    }

    val pastRecharge: LiveData<Resource<PastRechargesResponse>> = mServiceValidLoggedIn.switchMap {
        TopUpRepository.loadPastRecharge(it)
    }

    val validateServiceNumber: LiveData<Resource<ProductTypeValidationResponse>> = mService.switchMap {
        TopUpRepository.validateServiceNumber(it)
    }

    fun setUserId(service: String) {
        mService.value = service
    }

    /**
     * Posts empty Loading placeholders into the three derived streams before cancelling repository
     * jobs; postValue allows calling this from any thread.
     */
    fun cancelJobs(){
        (rechargeCards as MutableLiveData<Resource<RechargeCardsResponse>>).postValue(Resource.Loading(RechargeCardsResponse()))
        (pastRecharge as MutableLiveData<Resource<PastRechargesResponse>>).postValue(Resource.Loading(PastRechargesResponse()))
        (validateServiceNumber as MutableLiveData<Resource<ProductTypeValidationResponse>>).postValue(Resource.Loading(ProductTypeValidationResponse()))
        TopUpRepository.cancelJobs()
    }

}
