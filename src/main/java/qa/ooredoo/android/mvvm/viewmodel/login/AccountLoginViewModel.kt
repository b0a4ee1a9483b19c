/*
 * Sends a login request for each user id and password pair the screen hands in, and exposes the
 * Resource-wrapped answer as user.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.LoginRepository
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse

class AccountLoginViewModel : ViewModel() {
    private val mService = MutableLiveData<UserModel>()
    fun setUserId(service: UserModel) {
        // Assigning value must happen on the main thread. The request only runs while user has an
        // active observer. A value set before observation starts is picked up once something
        // observes user.
        mService.value = service
    }

    /**
     * For each new UserModel, switchMap calls authorizeLogin and drops the previous request's
     * LiveData, so only the latest answer reaches observers.
     */
    val user: LiveData<Resource<AuthenticationResponse>> = Transformations.switchMap(mService) {
        LoginRepository.authorizeLogin(it.getUserId(), it.getPassword())
    }

    fun cancelJobs() {
        LoginRepository.cancelJobs()
    }
}
