/*
 * Requests an OTP for the string set through setUserId by calling authorizeOtpLogin, and exposes
 * the Resource-wrapped GeneratePinResponse as user.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.mvvm.repos.LoginRepository
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse

class GenerateOtpViewModel : BaseViewModel() {
    private val mService = SingleLiveData<String>()
    fun setUserId(service: String) {
        mService.value = service
    }
    /**
     * Each value set starts a new repository call, and the earlier call's LiveData stops
     * forwarding to user.
     */
    val user: LiveData<Resource<GeneratePinResponse>> = Transformations.switchMap(mService) {
        LoginRepository.authorizeOtpLogin(it)
    }

    fun cancelJobs() {
        LoginRepository.cancelJobs()
    }
}
