/*
 * Backs the loyalty enrollment screen with four requests: the country list, a promo code check,
 * the enrollment itself and the member profile. Each one runs as a coroutine on the main thread
 * under one shared Job. Results are posted to LiveData, and any exception goes to
 * handleCloudHttpErrors. enrollUser reads the stored country list and promo code result, so
 * getCountries should finish first. Otherwise the country lookup throws, and enrollment reaches
 * only the error handler.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.viewmodels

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
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.EnrollmentDataManager
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.ApplyPromoResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.EnrollResponseModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsCheckPromoCodeRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsMemberEnrollRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

class EnrllNojoomViewModel(override val mDataManager: EnrollmentDataManager) :
    BaseViewModel(mDataManager) {

    /**
     * Parent of every coroutine launched here, so cancelling it in onCleared stops all pending
     * requests together.
     */
    private var viewModelJob = Job()


    /**
     * The Main dispatcher lets the coroutines assign LiveData.value directly, because setValue
     * must run on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _countries: MutableLiveData<RetrieveCountriesResponse> =
        MutableLiveData<RetrieveCountriesResponse>()
    val countries: LiveData<RetrieveCountriesResponse>
        get() = _countries

    /**
     * Internal, unlike the other backing fields, so code in the same module can also set the promo
     * result.
     */
    internal val _applyPromoCodeResponse: MutableLiveData<ApplyPromoResponse> = MutableLiveData()
    val applyPromoCodeResponse: LiveData<ApplyPromoResponse>
        get() = _applyPromoCodeResponse

    private val _enrollNojoom: MutableLiveData<EnrollResponseModel> = MutableLiveData()
    val enrollNojoomLiveData: LiveData<EnrollResponseModel>
        get() = _enrollNojoom

    private val _nojoomProfileLiveDate: MutableLiveData<LmsMemberProfileResponse?> =
        MutableLiveData()
    val nojoomProfileLiveData: LiveData<LmsMemberProfileResponse?>
        get() = _nojoomProfileLiveDate

    val nationalities: MutableList<String> = ArrayList()


    fun getCountries(context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // If the response's data is null, await is skipped and the observers receive null.
                _countries.value =
                    mDataManager.retriveCountries(BaseRequest()).data?.await()
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }


    fun applyPromoCode(promoCode: String, context: Context) {
        coroutineScope.launch {
            try {
                var primaryMSISDN: String?
                primaryMSISDN = if (Utils.getUser() != null) {
                    Utils.getUser().primaryNumber
                } else {
                    Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                }
                Localization.isArabic()

                // The !! throws when no number was found, and the catch block passes that
                // exception to handleCloudHttpErrors.
                val request = LmsCheckPromoCodeRequest(primaryMSISDN!!, promoCode)
                _applyPromoCodeResponse.value =
                    mDataManager.applyPromoCode(request).data?.await()
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }

    }


    fun enrollUser(
        day: String,
        month: String,
        year: String,
        name: String,
        lastName: String,
        gender: String,
        email: String,
        nationality: Int,
        promoCode: String?,
        serviceNumber: String,
        preferredLang: String,
        context: Context
    ) {
        coroutineScope.launch {
            try {
                var isNationalValid = false
                // A missing promo response or a null isValid counts as false, so isNational
                // becomes "N".
                if (_applyPromoCodeResponse.value?.isValid ?: false) {
                    isNationalValid = true
                }
                var dayFormatted = ""
                // "-1" marks an unselected field and becomes empty. Single digits get a leading
                // zero: "7" gives "07", while "12" stays "12". Non-numeric input makes toInt
                // throw, which the catch block handles.
                dayFormatted =
                    if (day == "-1") "" else if (day.toInt() < 10) "0$day" else day
                var monthFormatted = ""
                monthFormatted =
                    if (month == "-1") "" else if (month.toInt() < 10) "0$month" else month
                var yearFormatted = ""
                yearFormatted = if (year == "-1") "" else year
                var dOB: String? = ""
                // The date is built only when a day was chosen, for example "07-03-1990".
                // Otherwise dOB stays an empty string.
                if (!dayFormatted.isBlank()) {
                    dOB = "$dayFormatted-$monthFormatted-$yearFormatted"
                }
                // nationality is an index into the stored country list. A list that isn't loaded
                // yet, or an index out of range, throws and ends the enrollment.
                val nationalityCode = _countries.value!!.countryList[nationality].isoCode
                var genderCode = ""
                // Matching ignores case. Any value other than Male or Female sends an empty gender
                // code.
                if (gender.equals("Male", true)) {
                    genderCode = "M"
                } else if (gender.equals("Female", true)) {
                    genderCode = "F"
                }
                // Any preference other than English, including an empty one, is sent as "AR".
                val lang: String =
                    if (preferredLang.equals("English", true)) "EN" else "AR"
                val isNational: String =
                    if (isNationalValid) "Y" else "N"
                Localization.isArabic()

                // Arguments are passed by position, so their order must match the
                // LmsMemberEnrollRequest constructor. A null promoCode is sent as an empty string.
                val lmsMemberEnrollRequest: LmsMemberEnrollRequest = LmsMemberEnrollRequest(
                    serviceNumber,
                    lang,
                    dOB!!,
                    name,
                    lastName,
                    genderCode,
                    email,
                    nationalityCode,
                    "N",
                    isNational,
                    promoCode ?: ""
                )


                _enrollNojoom.value =
                    mDataManager.enrollNojoom(lmsMemberEnrollRequest).data?.await()

            } catch (e: Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }

        }
    }

    fun getNojoomProfile(context: Context) {
        coroutineScope.launch {
            try {
                // With neither user source available, it returns without posting anything, and
                // observers keep their previous profile value.
                if ((Utils.getUser() == null) && (Utils.getUserByMSISDN() == null)) {
                    return@launch
                }
                val mMsisdn: String?
                mMsisdn = if (Utils.getUser() != null) {
                    Utils.getUser().primaryNumber
                } else {
                    Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                }
                Localization.isArabic()
                // The safe calls let a null call result or null data post null instead of
                // throwing.
                _nojoomProfileLiveDate.value = mDataManager.getNojoomProfile(ServiceNumberRequest(mMsisdn))?.data?.await()

            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }

        }
    }


}
