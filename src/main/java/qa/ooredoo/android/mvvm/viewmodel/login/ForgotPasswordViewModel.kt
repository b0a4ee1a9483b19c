/*
 * Starts a password reset from the id or email and the id number carried by a UserModel, and
 * exposes the Resource-wrapped InitiateForgetPasswordResponse as user.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.ForgotPasswordRepo
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.selfcare.sdk.model.response.InitiateForgetPasswordResponse

class ForgotPasswordViewModel : ViewModel() {
    private val mService = MutableLiveData<UserModel>()
    fun setUserId(service: UserModel) {
        mService.value = service
    }
    val user: LiveData<Resource<InitiateForgetPasswordResponse>> = Transformations.switchMap(mService) {
        // Only the latest UserModel's request feeds user, because switchMap detaches the earlier
        // ForgotPasswordRepo LiveData when a new value arrives.
        ForgotPasswordRepo.getResetPassword(it.getUserIdOrEmail(), it.getIdNumber())
    }

    /**
     * Cancels through ForgotPasswordRepo, the same repository that started the request.
     */
    fun cancelJobs() {
        ForgotPasswordRepo.cancelJobs()
    }
}
