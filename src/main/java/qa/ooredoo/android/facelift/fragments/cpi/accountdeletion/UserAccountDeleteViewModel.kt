/*
 * Turns lists posted to the two SingleLiveData triggers into repository calls; switchMap starts a
 * new call per posted list and exposes only the latest result. cancelJobs hands cancellation to
 * the repository.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse

class UserAccountDeleteViewModel : ViewModel() {

    val userDeleteAction = SingleLiveData<List<String>>()
    val userDeleteActionPwdValidation = SingleLiveData<List<String>>()

    val userAccountDeleteLiveData: LiveData<Resource<UserAccountDeleteResponse>> =
        userDeleteAction.switchMap {
            // The posted list needs at least two elements, or indexing throws
            // IndexOutOfBoundsException.
            UserAccountDeleteRepository.onUserAccountDelete(it[0], it[1])
        }

    val userAccountDeletePwdValidationLiveData: LiveData<Resource<UserAccountDeleteResponse>> =
        userDeleteActionPwdValidation.switchMap {
            UserAccountDeleteRepository.onUserAccountDeletePasswordValidation(it[0])
        }

    fun cancelJobs() {
        UserAccountDeleteRepository.cancelJobs()
    }
}
