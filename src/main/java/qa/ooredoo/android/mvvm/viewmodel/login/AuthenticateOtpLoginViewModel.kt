/*
 * Sends the string set through setUserId to authenticateOtpLoginNumber and exposes the
 * Resource-wrapped AuthenticationResponse as user, following the switchMap pattern of the other
 * login models.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.LoginRepository
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse

class AuthenticateOtpLoginViewModel : BaseViewModel(){
    private val mService = MutableLiveData<String>()
    fun setUserId(service: String) {
        // Must be called on the main thread because it assigns value directly.
        mService.value = service
    }

    val user: LiveData<Resource<AuthenticationResponse>> = Transformations.switchMap(mService) {
        LoginRepository.authenticateOtpLoginNumber(it)
    }

    /**
     * Cancellation goes to LoginRepository itself, not to a per-model instance.
     */
    fun cancelJobs() {
        LoginRepository.cancelJobs()
    }
}
