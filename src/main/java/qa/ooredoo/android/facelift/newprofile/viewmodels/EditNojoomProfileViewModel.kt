/*
 * Loads the country list and submits a loyalty profile update, publishing each response through
 * its own LiveData. Both calls run in coroutines on a main-dispatcher scope tied to viewModelJob,
 * which onCleared cancels. updateProfile relies on getCountries having finished first, because it
 * reads the cached countries value and picks the nationality by index to send its ISO code. Any
 * exception goes to the base class's handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.newprofile.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersRequest
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersResponse

class EditNojoomProfileViewModel(private val dataManager: MoreProfileDataManager) : BaseViewModel(dataManager) {
    private var viewModelJob: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _countries = MutableLiveData<RetrieveCountriesResponse>()
    private val _updateProfileLiveData = MutableLiveData<LmsUpdateProfileParametersResponse>()
    val countries: LiveData<RetrieveCountriesResponse>
        get() = _countries
    val updateProfileLiveDate: LiveData<LmsUpdateProfileParametersResponse>
        get() = _updateProfileLiveData
    val nationalities: MutableList<String> = mutableListOf()
    val nationalitiesCode: MutableList<String> = mutableListOf()

    fun getCountries(context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                var request = BaseRequest()
                var response = dataManager.retriveCountries(request)
                // If data is null, countries becomes null, and a later updateProfile throws at the
                // !! lookup.
                _countries.value = response.data?.await()

            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    fun updateProfile(day: String, month: String, year: String, fistName: String, lastName: String, gender: Int,
                      email: String, nationality: Int
                      , preferredLang: String, context: Context) {
        coroutineScope.launch {
            try {
                var response: LmsUpdateProfileParametersResponse? = null

                // Uses the user's primary number, or otherwise the first service of the first
                // account from the MSISDN lookup.
                var kenzAccountId = if (Utils.getUser() != null) {
                    Utils.getUser().primaryNumber
                } else {
                    Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                }
                // Single-digit values are zero-padded, so day "7" becomes "07" while "12" stays.
                // Non-numeric text makes toInt throw into the catch.
                var dobDay = if (day.toInt() < 10) {
                    "0${day}"
                } else {
                    day
                }
                var dobMonth = if (month.toInt() < 10) {
                    "0${month}"
                } else {
                    month
                }
                var subscriberGender: String? = null
                // 1 maps to "M", 2 to "F", and any other value sends a null gender.
                subscriberGender = if (gender == 1) {
                    "M"
                } else if (gender == 2) {
                    "F"
                } else {
                    null
                }
                // The match ignores case, so "english" gives "EN"; any other value, including an
                // empty string, gives "AR".
                var subscriberLanguage = if (preferredLang.equals("English", true)) {
                    "EN"
                } else {
                    "AR"
                }
                // nationality is a position in countryList; an index out of range throws and is
                // handled by the catch.
                var updatedCountry = _countries.value!!.countryList.get(nationality)
                // The date is built as day-month-year, so day 7, month 3 and year 1990 give
                // "07-03-1990".
                var request = LmsUpdateProfileParametersRequest(kenzAccountId, fistName, lastName,
                        "$dobDay-$dobMonth-$year", email, subscriberGender, updatedCountry.isoCode, subscriberLanguage)
                // A null data field posts null to observers.
                response = dataManager.updateProfile(request).data?.await()
                _updateProfileLiveData.value = response

            } catch (e: Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any in-flight request from setting LiveData after the view
        // model is cleared.
        viewModelJob.cancel()
    }
}
