/*
 * Validates a subscriber's landline number and ID number before registration. Each UserModel
 * supplied through setUserId triggers the check, and the repository's Resource result is exposed
 * through userRegister.
 */
package qa.ooredoo.android.mvvm.viewmodel.register.mobileuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.mvvm.repos.RegistrationRepository
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse

class RegistrationCheckSubscriberVM : BaseViewModel() {


    /**
     * The source is a SingleLiveData rather than a MutableLiveData, so how often switchMap re-runs
     * the check depends on how that class delivers each value.
     */
    private var mService = SingleLiveData<UserModel>()

    fun setUserId(service: UserModel) {
        mService.value = service
    }

    val userRegister: LiveData<Resource<RegistrationValidationResponse>> = Transformations.switchMap(mService) {
        RegistrationRepository.registrationCheckSubscriber(it.landLineNumber, it.idNumber)
    }


    fun cancelJobs() {
        RegistrationRepository.cancelJobs()
    }
}
