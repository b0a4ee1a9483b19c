/*
 * The view model fetches a Nojoom member's profile, promotions, QR token, services, redeem access
 * and partners from NojoomHomeDataManager and publishes each result in its own MutableLiveData,
 * exposed to observers through a getter. Every fetch method launches a coroutine on
 * coroutineScope, builds a request, awaits the manager's deferred data and assigns the result.
 * Most methods first pick a service number from Utils.user, falling back to the first service of
 * the first account in Utils.userByMSISDN. Any exception goes to handleCloudHttpErrors from
 * BaseViewModel, and onCleared cancels the shared job so pending fetches stop.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsGenerateQRTokenRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsGenerateQRTokenResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemRequestResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse

class NojoomHomeViewModel(override val mDataManager: NojoomHomeDataManager) : BaseViewModel(mDataManager) {


    /**
     * Parent of every coroutine this class launches, so one cancel stops them all.
     */
    private var viewModelJob = Job()
    /**
     * Dispatchers.Main keeps each LiveData.value assignment on the main thread, where setValue
     * must run.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _nojoomProfileLiveDate = MutableLiveData<LmsMemberProfileResponse>()
    private val _nojoomPromotions =  MutableLiveData<PromotionsResponse>()
    private val _generateQRToken = MutableLiveData<LmsGenerateQRTokenResponse>()
    private val _nojoomServices = MutableLiveData<LmsRedeemRequestResponse>()
    val nojoomServices get() = _nojoomServices
    private val _requestRedeemAccess = MutableLiveData<LmsAckResponse>()
    private val _nojoomPartners = MutableLiveData<LmsPartnersResponse>()
    val nojooomPartners get() = _nojoomPartners

    val nojoomProfileLiveData: LiveData<LmsMemberProfileResponse>
        get() = _nojoomProfileLiveDate

    val nojommPoromotions: LiveData<PromotionsResponse>
        get() = _nojoomPromotions

    val generateQRToken: LiveData<LmsGenerateQRTokenResponse>
        get() = _generateQRToken

    val requestRedeemAccess: LiveData<LmsAckResponse>
        get() = _requestRedeemAccess

    /**
     * Cancelling viewModelJob here means a response arriving after the view model is cleared is
     * never written to its LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * When both Utils.user and Utils.userByMSISDN are null, no request is sent and the profile
     * LiveData keeps whatever value it had.
     */
    fun getNojoomProfile(context: Context) {
        coroutineScope.launch {
            try {
                val userFetched = Utils.user
                val userByMSISDN = Utils.userByMSISDN
                if(userFetched != null || userByMSISDN != null){

                    // The primary number wins. Otherwise accounts[0].services[0] is read, and an
                    // empty accounts or services list throws IndexOutOfBoundsException, which the
                    // catch block passes on.
                    val serviceNumber = if(userFetched !=null){
                        userFetched.primaryNumber
                    }else{
                        userByMSISDN.accounts[0].services[0].serviceNumber
                    }
                    Localization.isArabic()
                    val servicNumberRequest = ServiceNumberRequest(serviceNumber)
                    val nojoomProfile = mDataManager.getNojoomProfile(servicNumberRequest)
                    // If the manager returns null or its data is null, observers receive null
                    // rather than no update.
                    _nojoomProfileLiveDate.value = nojoomProfile?.data?.await()

                }
            }catch (e:Exception){
                handleCloudHttpErrors(e)
            }
        }
    }

    fun getPromotions(category:String, width:String, context: Context){
        coroutineScope.launch {
            try {
                val userFetched = Utils.user
                // The service number is looked up but not sent with the promotions request
                if (userFetched  != null) userFetched.primaryNumber else Utils.userByMSISDN?.accounts?.getOrNull(0)?.services?.getOrNull(0)?.serviceNumber

                Localization.isArabic()
                // Only category and width travel in this request.
                val promotionsRequest = PromotionsRequest(category, width)

                val promotionsResponse = mDataManager.getNojoomPromotions(promotionsRequest)
                // data is awaited only when present. A null data posts null to observers.
                _nojoomPromotions.value = promotionsResponse.data?.await()
            }catch (e:Exception){
                handleCloudHttpErrors(e)
            }

        }
    }

    fun generateQRToken(context:Context){
        coroutineScope.launch {
            try{
                val userFetched = Utils.user
                val userByMSISDN = Utils.userByMSISDN
                // Unlike getNojoomProfile, there is no guard that either user exists. A null
                // userByMSISDN with no Utils.user throws here, and the exception goes to
                // handleCloudHttpErrors.
                val serviceNumber = if(userFetched != null){
                    userFetched.primaryNumber
                }else{
                    userByMSISDN.accounts[0].services[0].serviceNumber
                }

                Localization.isArabic()
                // The second argument is a fixed literal, so every request from this method
                // carries the same type value.
                val generateQRTokenRequest = LmsGenerateQRTokenRequest(serviceNumber, "QRTOKEN")

                val generateQRTokenResponse = mDataManager.generateQRToken(generateQRTokenRequest)
                _generateQRToken.value = generateQRTokenResponse.data?.await()
            }catch (e:Exception){
                handleCloudHttpErrors(e)
            }

        }
    }

    fun getNojoomServices(context: Context){
        coroutineScope.launch {
            try {
                Localization.isArabic()
                val userFetched = Utils.user
                val userByMSISDN = Utils.userByMSISDN
                // Same selection as generateQRToken: primary number first, then the first service
                // of the first account.
                val serviceNumber = if(userFetched != null){
                    userFetched.primaryNumber
                }else{
                    userByMSISDN.accounts[0].services[0].serviceNumber
                }

                val servicNumberRequest = ServiceNumberRequest(serviceNumber)
                val nojoomServices = mDataManager.getNojoomServices(servicNumberRequest)
                // The safe calls let a null manager result or null data post null instead of
                // throwing.
                _nojoomServices.value = nojoomServices?.data?.await()
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    fun requestRedeemAccess(context: Context){
        coroutineScope.launch {
            try {
                Localization.isArabic()
                val userFetched = Utils.user
                val userByMSISDN = Utils.userByMSISDN
                // Uses the same fallback, so the redeem request targets the same number as the
                // profile and services calls.
                val serviceNumber = if(userFetched != null){
                    userFetched.primaryNumber
                }else{
                    userByMSISDN.accounts[0].services[0].serviceNumber
                }

                val servicNumberRequest = ServiceNumberRequest(serviceNumber)
                val nojoomSeviceRedeemRequest = mDataManager.requestRedeemAccess(servicNumberRequest)
                _requestRedeemAccess.value = nojoomSeviceRedeemRequest?.data?.await()
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    /**
     * The service number comes from the caller rather than from Utils, and the third request field
     * is always the literal "PARTNER".
     */
    fun getNojoomPartners(serviceNumber:String, partnerType:String, context: Context){
        coroutineScope.launch {
            try{
                Localization.isArabic()

                val getParnersRequest = GetPartnersRequest(serviceNumber, partnerType, "PARTNER")

                val partnersResponse = mDataManager.getPartners(getParnersRequest)
                // A failure to build or await the request leaves the partners LiveData unchanged,
                // since the error path only calls handleCloudHttpErrors.
                _nojoomPartners.value = partnersResponse?.data?.await()
            }catch (e:Exception){
                handleCloudHttpErrors(e)
            }
        }
    }
}
