/*
 * Loads a loyalty member's profile and the country list, and submits profile edits, publishing
 * each server reply through its own LiveData for the screen to observe. Every request runs in a
 * coroutine on the main dispatcher, so the data manager's deferred results are awaited without
 * blocking and written straight into LiveData. All coroutines share one Job that is cancelled when
 * the ViewModel is cleared. Any exception thrown while resolving the number, building a request or
 * awaiting a reply goes to the base class's handleCloudHttpErrors instead of reaching the caller.
 */
package qa.ooredoo.android.facelift.newprofile.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersRequest
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

class NojoomProfileViewModel(val dataManager: MoreProfileDataManager) : BaseViewModel(dataManager) {
    private var viewModelJob = Job()
    /**
     * The main dispatcher makes the direct LiveData value assignments below legal, since setting
     * value off the main thread throws.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared Job stops any request still awaiting, so no result is written
        // after the screen is gone.
        viewModelJob.cancel()
    }

    private val _nojoomProfileLiveDate = MutableLiveData<LmsMemberProfileResponse>()
    private val _countries = MutableLiveData<RetrieveCountriesResponse>()

    val nojoomProfileLiveData: LiveData<LmsMemberProfileResponse>
        get() = _nojoomProfileLiveDate
    val countries: LiveData<RetrieveCountriesResponse>
        get() = _countries

    val _updateProfileLiveData = MutableLiveData<LmsUpdateProfileParametersResponse>()
    val updateProfileLiveDate: LiveData<LmsUpdateProfileParametersResponse>
        get() = _updateProfileLiveData

    /**
     * Nothing is requested unless one of the two user sources is present.
     */
    fun getNojoomProfile(context: Context) {
        coroutineScope.launch {
            try {
                if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                    // The logged-in user's primary number wins; otherwise the first service of the
                    // first account is used, and an empty account or service list throws into the
                    // catch.
                    val msisdn: String = if (Utils.getUser() != null) {
                        Utils.getUser().primaryNumber
                    } else {
                        Utils.getUserByMSISDN()
                                .getAccounts()
                                .get(0)
                                .getServices()
                                .get(0)
                                .getServiceNumber()
                    }

                    val isArabic: Boolean = Localization.isArabic()

                    val serviceNumberRequest = ServiceNumberRequest(msisdn)
                    val response = dataManager.getNojoomProfile(serviceNumberRequest)
                    // A null response or null data posts null, so observers must accept a null
                    // profile.
                    _nojoomProfileLiveDate.value = response?.data?.await()

                }
            } catch (exception: Exception) {
                handleCloudHttpErrors(exception)
            }
        }
    }

    fun getCountries(context: Context) {
        coroutineScope.launch {
            try {
                val isArabic: Boolean = Localization.isArabic()
                val response = dataManager.retriveCountries(BaseRequest())
                // Unlike the profile call, the response itself is not null-checked.
                _countries.value = response.data?.await()

            } catch (exception: Exception) {
                handleCloudHttpErrors(exception)
            }
        }
    }

    fun updateProfile(
        day: String, month: String,
        year: String, fistName: String, lastName: String, gender: String,
        email: String, nationality: String, preferredLang: String, context: Context
    ) {
        coroutineScope.launch {
            try {
                // Unlike getNojoomProfile, there is no presence check, so with neither user
                // available this throws and the catch handles it.
                val msisdn: String = if (Utils.getUser() != null) {
                    Utils.getUser().primaryNumber
                } else {
                    Utils.getUserByMSISDN()
                            .getAccounts()
                            .get(0)
                            .getServices()
                            .get(0)
                            .getServiceNumber()
                }

                val serviceNumberRequest = LmsUpdateProfileParametersRequest(
                    msisdn,
                    fistName,
                    lastName,
                    (if (day.toInt() < 10) day else day) + "-" + (if (month.toInt() < 10) month else month) + "-" +
                            year,
                    if (email.isEmpty()) Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getEmail() else email,
                    if (gender.equals("Male", true)) "M" else "F",
                    nationality,
                    if (preferredLang.equals("English", true)) "EN" else "AR"
                )
                val response = dataManager.updateProfile(serviceNumberRequest)
                _updateProfileLiveData.value = response.data?.await()

            } catch (exception: Exception) {
                // The trace is printed before the shared error handling runs.
                exception.printStackTrace()
                handleCloudHttpErrors(exception)
            }
        }
    }
}
