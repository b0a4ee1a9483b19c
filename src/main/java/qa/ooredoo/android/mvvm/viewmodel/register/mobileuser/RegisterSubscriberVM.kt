/*
 * Submits a subscriber registration. A UserModel passed to setUserId triggers
 * RegistrationRepository.registerSubscriber with its user ID or email, password, ID number and
 * landline number. The Resource result is observed through userRegister.
 */
package qa.ooredoo.android.mvvm.viewmodel.register.mobileuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.RegistrationRepository
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.Response

class RegisterSubscriberVM : BaseViewModel() {


    private var mService = MutableLiveData<UserModel>()

    fun setUserId(service: UserModel) {
        mService.value = service
    }

    val userRegister: LiveData<Resource<Response>> = Transformations.switchMap(mService) {
        RegistrationRepository.registerSubscriber(
            it.userIdOrEmail,
            it.password,
            it.idNumber,
            it.landLineNumber
        )
    }


    /**
     * Delegates to RegistrationRepository, since this view model holds no job of its own to
     * cancel.
     */
    fun cancelJobs() {
        RegistrationRepository.cancelJobs()
    }
}
