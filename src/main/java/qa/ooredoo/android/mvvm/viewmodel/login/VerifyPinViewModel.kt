/*
 * Verifies a PIN for the msisdn and PIN carried by a UserModel through authorizePinOtpLogin, and
 * exposes the Resource-wrapped VerifyPinResponse as user.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.mvvm.repos.LoginRepository
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class VerifyPinViewModel : BaseViewModel() {
    private val mService = SingleLiveData<UserModel>()
    fun setUserId(service: UserModel) {
        mService.value = service
    }
    val user: LiveData<Resource<VerifyPinResponse>> = Transformations.switchMap(mService) {
        // Both arguments come from the single UserModel passed to setUserId, so the screen must
        // fill in msisdn and PIN before calling it.
        LoginRepository.authorizePinOtpLogin(it.getmsisdn(), it.getPin())
    }

    /**
     * Cancels through LoginRepository, which the account and OTP login models also call.
     */
    fun cancelJobs() {
        LoginRepository.cancelJobs()
    }
}
