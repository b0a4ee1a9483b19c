/*
 * Checks a landline number against an ID number for registration. setUserId puts a UserModel into
 * mService, and userRegister turns each new value into a repository call.
 */
package qa.ooredoo.android.mvvm.viewmodel.register.landlinenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.RegistrationRepository
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse

class RegistrationCheckLandLineVM : BaseViewModel() {


    private var mService = MutableLiveData<UserModel>()

    fun setUserId(service: UserModel) {
        mService.value = service
    }

    /**
     * switchMap drops the previous call's LiveData when a new UserModel arrives, so observers see
     * only the latest request. No call starts until a value is set and userRegister has an active
     * observer.
     */
    val userRegister: LiveData<Resource<RegistrationValidationResponse>> = Transformations.switchMap(mService) {
        RegistrationRepository.registerWithLandLine(it.landLineNumber, it.idNumber)
    }


    fun cancelJobs() {
        RegistrationRepository.cancelJobs()
    }
}
