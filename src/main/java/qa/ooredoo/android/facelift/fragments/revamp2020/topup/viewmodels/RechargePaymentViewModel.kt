/*
 * Drives the recharge payment flow. Each trigger receives either an argument list or a service
 * number, and its switchMap result wraps the repository call for the trigger's latest value. Three
 * triggers use SingleLiveData rather than MutableLiveData.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse

class RechargePaymentViewModel : AsyncViewModel() {

    val validateServiceNumber = MutableLiveData<String>()
    val walletPaymentMethod = MutableLiveData<List<String>>()
    /**
     * Reads thirteen positional arguments, so the posted list must hold at least thirteen items.
     */
    val walletPaymentLivedata = walletPaymentMethod.switchMap {
            TopUpRepository.initiateWalletPayment(it[0],it[1],it[2],it[3],it[4],it[5],it[6],it[7],it[8],it[9],it[10],it[11],it[12])
    }

    val validatesServiceNumberLiveData  = validateServiceNumber.switchMap {
        TopUpRepository.validateServiceNumber(it)
    }

    val rechargePaymentMethod = SingleLiveData<List<String>>()
    val generateOmmOtp = SingleLiveData<List<String>>()
    val initiateOmmPayment = SingleLiveData<List<String>>()

    /**
     * Needs two items; generateOmmOtp below needs three.
     */
    val rechargePaymentMethodLiveData = rechargePaymentMethod.switchMap {
        TopUpRepository.loadRechargePaymentMethods(it[0],it[1])
    }

    val generateOmmOtpLiveData = generateOmmOtp.switchMap {
        TopUpRepository.generateOmmOtp(it[0], it[1], it[2])
    }

    /**
     * Reads twelve positional arguments, indexes 0 to 11.
     */
    val initiateOmmPaymentLiveData = initiateOmmPayment.switchMap {
        TopUpRepository.initiateOMPayment(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8],  it[9],  it[10],  it[11])
    }

    /**
     * Resets only the payment-method and OTP results to Loading with an empty
     * OoredooMoneyResponse. The wallet, service-number and OMM payment results are left as they
     * are, and so is the repository.
     */
    override fun cancelJobs() {
        (rechargePaymentMethodLiveData as MutableLiveData<Resource<OoredooMoneyResponse>>).postValue(Resource.Loading(OoredooMoneyResponse()))
        (generateOmmOtpLiveData as MutableLiveData<Resource<OoredooMoneyResponse>>).postValue(Resource.Loading(OoredooMoneyResponse()))

    }
}
