/*
 * Turns OTP actions from a screen into repository calls and exposes each call's result as
 * observable state. Each trigger holds a list of string tokens. Setting a trigger makes its paired
 * switchMap property call the matching repository method with those tokens by position, and that
 * property re-emits the call's Resource. verifyOtp picks which trigger to set from the operation
 * name, setUserId feeds the resend flow, and cancelJobs forwards to the repository. Results only
 * flow while the paired LiveData has an active observer, so a screen must observe the result
 * property it expects.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.esims.data.ESimsVerifyRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse

class NetflixVerifyPinViewModel : ViewModel() {

    /**
     * Private trigger for user. Its list must hold at least two tokens: action, then service.
     */
    private var mService: SingleLiveData<List<String>> = SingleLiveData()

    /**
     * Fallback trigger for any operation that verifyOtp does not match. It is public, so callers
     * may also set it directly, and then the list needs at least three tokens.
     */
    val verifyOTP: MutableLiveData<List<String>> = MutableLiveData()
    val verifyOTPOoredooOne: MutableLiveData<List<String>> = MutableLiveData()
    var verifyOTPUpdateEsimSwap: SingleLiveData<List<String>> = SingleLiveData()
    var verifyOTPAccountDelete: SingleLiveData<List<String>> = SingleLiveData()
    var verifyOTPNetflix: SingleLiveData<List<String>> = SingleLiveData()
    var verifiyOTPProvisionService: SingleLiveData<List<String>> = SingleLiveData()
    var verifyOTPUpdateContactDetails: SingleLiveData<List<String>> = SingleLiveData()


    val generateOTP: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Set generateOTP with at least two tokens. Each new value switches to a fresh repository
     * LiveData and stops forwarding the previous one.
     */
    val generateOTPLiveData: LiveData<Resource<Response>> =
        generateOTP.switchMap { tokens ->
            Log.d("Okhttp","3- click resend code");
            ESimsVerifyRepository.generateActivationOtp(tokens[0], tokens[1])
        }

    /**
     * Fires when setUserId runs, passing action as the first resend argument and service as the
     * second.
     */
    var user: LiveData<Resource<Response>> = mService.switchMap { tokens ->
        NetflixRepository.resendOtp(tokens[0], tokens[1])

    }


    /**
     * The tokens are number, operation and pin, in the order every verifyOtp branch builds them.
     */
    val verifyOTPLiveData: LiveData<Resource<AcceptOfferResponse>> =
        verifyOTP.switchMap { tokens ->
            NetflixRepository.verifyActivationOtp(tokens[0], tokens[1], tokens[2])
        }

    val verifyOTPNetflixLiveData: LiveData<Resource<NetflixResponse>> =
        verifyOTPNetflix.switchMap { tokens ->
            NetflixRepository.verifyActivationOtpNetflix(tokens[0], tokens[1], tokens[2])
        }
    /**
     * Shared by the postpaid provisioning branch and both deprovision branches, so an observer
     * here receives results for all three operations.
     */
    val verifiyOTPProvisionServiceLiveData: LiveData<Resource<ProvisionServiceResponse>> =
        verifiyOTPProvisionService.switchMap { tokens ->
            NetflixRepository.verifyActivationOtpProvisionService(tokens[0], tokens[1], tokens[2])
        }

    val verifyOTPUpdateContactDetailsLiveData: LiveData<Resource<CustomerContactResponse>> =
        verifyOTPUpdateContactDetails.switchMap { tokens ->
            NetflixRepository.verifyActivationOtpUpdateContactDetails(
                tokens[0],
                tokens[1],
                tokens[2]
            )
        }

    val verifyOTPOoredooOneLiveData: LiveData<Resource<OoredooOnePlanUpdateResponse>> =
        verifyOTPOoredooOne.switchMap { tokens ->
            NetflixRepository.verifyActivationOtpOoredooOne(tokens[0], tokens[1], tokens[2])
        }

    val verifyOTPUpdateEsimSwapLiveData: LiveData<Resource<EsimDetailsResponse>> =
        verifyOTPUpdateEsimSwap.switchMap { tokens ->
            NetflixRepository.verifyEsimDetailsActivation(tokens[0], tokens[1], tokens[2])
        }

    val verifyOTPUserAccountDeleteData: LiveData<Resource<UserAccountDeleteResponse>> =
        verifyOTPAccountDelete.switchMap { tokens ->
            NetflixRepository.verifyUserAccountDelete(tokens[0], tokens[1], tokens[2])
        }


    // Routes the OTP verification to the trigger matching the operation
    fun verifyOtp(number: String, operation: String, pin: String, requestCode: Int) {
        // Checks run top to bottom and the first match wins. For example,
        // "ProvisionToPostpaidService" with requestCode 1101 goes to the provision-service
        // trigger. With requestCode 1100 it matches no later branch either, so it lands on
        // verifyOTP.
        if (operation == "ProvisionOoredooOneNGBenefits")
            verifyOTPOoredooOne.value = listOf(number, operation, pin)
        else if (operation == "EsimSwap")
            verifyOTPUpdateEsimSwap.value = listOf(number, operation, pin)
        else if (operation == "UpdateMyContactDetails")
            verifyOTPUpdateContactDetails.value = listOf(number, operation, pin)
        else if (operation == "ProvisioningToNetflix")
            verifyOTPNetflix.value = listOf(number, operation, pin)
        else if (operation == "ProvisionToPostpaidService" && requestCode == 1101) {
            verifiyOTPProvisionService.value = listOf(number, operation, pin)
        } else if (operation == "DeprovisionFromPrepaidService" || operation == "DeprovisionFromPostpaidService") {
            verifiyOTPProvisionService.value = listOf(number, operation, pin)
        } else if (operation == "UserAccountDelete")
            verifyOTPAccountDelete.value = listOf(number, operation, pin)
        else
            verifyOTP.value = listOf(number, operation, pin)
    }


    /**
     * Despite the name, this starts the resend flow observed through user.
     */
    fun setUserId(action: String, service: String) {
        mService.value = listOf(action, service)
    }

    /**
     * Delegates entirely to the repository; nothing held in this class is cleared or reset here.
     */
    fun cancelJobs() {
        NetflixRepository.cancelJobs()
    }


}
