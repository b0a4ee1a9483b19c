/*
 * Requests an OTP token for the string set through setUserId and exposes the Resource-wrapped
 * GenerateOTPTokenResponse as user. The input is held in a SingleLiveData rather than a plain
 * MutableLiveData.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.mvvm.repos.LoginRepository
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse

class GenerateOtpTokenViewModel : BaseViewModel() {
    private val mService = SingleLiveData<String>()
    fun setUserId(service: String) {
        mService.value = service
    }

    val user: LiveData<Resource<GenerateOTPTokenResponse>> = Transformations.switchMap(mService) {
        LoginRepository.generateOtpToken(it)
    }

    /**
     * LoginRepository is called directly rather than through an instance, so this cancellation
     * reaches the same repository that the other login view models use.
     */
    fun cancelJobs() {
        LoginRepository.cancelJobs()
    }
}
