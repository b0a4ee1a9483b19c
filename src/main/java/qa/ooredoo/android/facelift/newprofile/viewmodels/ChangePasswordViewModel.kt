package qa.ooredoo.android.facelift.newprofile.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AuthenticateRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ChangePasswordRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse
import retrofit2.await

/**
 * Password change of the signed-in user: first the current password is checked by signing in
 * with it, then the change is sent. Each reply is published on its own LiveData.
 */
class ChangePasswordViewModel(dataManager: MoreProfileDataManager) : BaseViewModel(dataManager) {

    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    private val _checkCurrentPasswordVaildityLiveData = MutableLiveData<AuthenticationResponse>()
    val checkCurrentPasswordVaildityLiveData: LiveData<AuthenticationResponse>
        get() = _checkCurrentPasswordVaildityLiveData

    private val _changePasswordLiveData = MutableLiveData<ChangePasswordResponse>()
    val changePasswordLiveData: LiveData<ChangePasswordResponse>
        get() = _changePasswordLiveData

    fun checkCurrentPasswordIsValid(currentPassword: String, context: Context) {
        coroutineScope.launch {
            try {
                _checkCurrentPasswordVaildityLiveData.value =
                    AsyncReop.authenticate(AuthenticateRequest(Utils.getUser().userID, currentPassword)).await()
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, context: Context) {
        coroutineScope.launch {
            try {
                _changePasswordLiveData.value =
                    AsyncReop.changePassword(ChangePasswordRequest(Utils.getUser().userID, currentPassword, newPassword)).await()
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }
}
