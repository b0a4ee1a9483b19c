/*
 * Sends loyalty-programme requests for vouchers, partners, rewards, money-to-points conversion and
 * QR tokens through VouchersDataManager, and publishes each reply on its own LiveData. Every
 * public request method launches a coroutine on a Main-dispatcher scope that is bound to one Job.
 * It then builds a request object, suspends on the deferred reply and stores the result on the
 * main thread. Any exception is passed to handleCloudHttpErrors from BaseViewModel. onCleared
 * cancels the shared Job, which stops all requests still in flight.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsAmountToPointConversionRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsGenerateQRTokenRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsGenerateQRTokenResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsAmountToPointConversionResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCreateVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsShareVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucherListRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucherListResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse

/**
 * Holds one private MutableLiveData per operation behind a public getter, so that only this class
 * posts results. The exceptions are lmsPartnerList and createVoucherResponse, which expose the
 * mutable instance itself.
 */
class VoucherListViewModel(override val mDataManager: VouchersDataManager) :


    BaseViewModel(mDataManager) {
    /**
     * Parent Job for every coroutine started here. Cancelling it in onCleared cancels all of them
     * together.
     */
    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets each coroutine assign LiveData.value directly, because setValue
     * must run on the main thread. await suspends rather than blocks, so the UI thread stays free
     * while a reply is pending.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _vouchersListLiveData = MutableLiveData<LmsVoucherListResponse>()
    val voucherListLiveData: LiveData<LmsVoucherListResponse>
        get() = _vouchersListLiveData

    private val _shareVoucherLiveData = MutableLiveData<LmsAckResponse>()
    val shareVoucherLiveData: LiveData<LmsAckResponse>
        get() = _shareVoucherLiveData

    /**
     * Set only by updateList and never by a network reply. Screens can use it to signal each other
     * that the voucher list should be reloaded.
     */
    private val _voucherUpdateList = MutableLiveData<Boolean>()
    val voucherUpdateList: LiveData<Boolean>
        get() = _voucherUpdateList

    /**
     * Holds the reply to the cancellation enquiry, which is kept separate from the reply of the
     * actual cancellation in cancelVoucher.
     */
    private val _requestCancelVoucher = MutableLiveData<LmsCancelVoucherEnquiryResponse>()
    val requestCancelVoucher: LiveData<LmsCancelVoucherEnquiryResponse>
        get() = _requestCancelVoucher

    private val _cancelVoucherLiveData = MutableLiveData<LmsCancelVoucherResponse>()
    val cancelVoucherLiveData: LiveData<LmsCancelVoucherResponse>
        get() = _cancelVoucherLiveData

    private val _lmsPartnerLis = MutableLiveData<LmsPartnersResponse>()
    /**
     * The same object as _lmsPartnerLis, so a value written by a caller through this property
     * reaches every observer.
     */
    val lmsPartnerList: MutableLiveData<LmsPartnersResponse> = _lmsPartnerLis


    private val _createVoucherRespone = MutableLiveData<LmsCreateVoucherResponse>()
    /**
     * The same object as _createVoucherRespone, exposed as mutable in the same way as
     * lmsPartnerList.
     */
    val createVoucherResponse: MutableLiveData<LmsCreateVoucherResponse> = _createVoucherRespone


    private val _nojoumRewardList = MutableLiveData<LmsRewardsResponse>()
    val nojoumRewardList: LiveData<LmsRewardsResponse>
        get() = _nojoumRewardList

    private val _convertMoneyToPoints = MutableLiveData<LmsAmountToPointConversionResponse>()
    val convertMoneyToPoints: LiveData<LmsAmountToPointConversionResponse>
        get() = _convertMoneyToPoints;

    private val _generateQRToken = MutableLiveData<LmsGenerateQRTokenResponse>()
    val generateQRToken: LiveData<LmsGenerateQRTokenResponse>
        get() = _generateQRToken;


    /**
     * Fetches the subscriber's vouchers filtered by status and posts the reply to
     * voucherListLiveData.
     */
    fun getVouchersList(voucherStatus: String, context: Context) {

        coroutineScope.launch {

            try {


                // Uses the logged-in user's primary number when Utils.getUser() is non-null.
                // Otherwise it takes the service number of the first service of the first account.
                // An empty accounts or services collection throws here, and the catch below hands
                // that to handleCloudHttpErrors.
                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"
                // Shadows the parameter with an upper-cased copy. Locale.ROOT keeps the result
                // independent of the device language, so "redeemed" always becomes "REDEEMED".
                val voucherStatus = voucherStatus.uppercase(Locale.ROOT)

                val lmsVoucherListRequest = LmsVoucherListRequest(
                    subscribercli,voucherStatus
                )


                // If the data manager's data is null, the safe call yields null and null is posted
                // to observers. Only a thrown exception skips the assignment.
                val result = mDataManager.getVouchersList(

                    request = lmsVoucherListRequest,

                    ).data?.await()

                _vouchersListLiveData.value = result

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Errors never reach the LiveData. Observers see no new value, and reporting is
                // left to the base class.
                handleCloudHttpErrors(e)
            }

        }

    }

    /**
     * Requests the partner list for the given type and group, using the same subscriber lookup,
     * and posts the reply to lmsPartnerList.
     */
    fun getLmsPartners(partnerType: String, partnerGroup: String, context: Context) {

        coroutineScope.launch {

            try {


                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"

                val lmsPartnersRequest = LmsPartnersRequest(
                    subscribercli,partnerType,partnerGroup
                )


                val result = mDataManager.getLmsPartners(

                    request = lmsPartnersRequest,

                    ).data?.await()

                _lmsPartnerLis.value = result

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }

        }

    }


    /**
     * Creates a voucher for a partner. The amount and points are forwarded as strings exactly as
     * given, with no parsing or range check here. The reply goes to createVoucherResponse.
     */
    fun createVoucher(partnerID: String,partnerName:String,voucherAmount:String,points:String, context: Context) {

        coroutineScope.launch {

            try {


                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"

                val lmsCreateVoucherRequest = LmsCreateVoucherRequest(
                    subscribercli,partnerID,partnerName,voucherAmount,points
                )


                val result = mDataManager.createVoucher(

                    request = lmsCreateVoucherRequest,

                    ).data?.await()

                _createVoucherRespone.value = result

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }

        }

    }


    /**
     * Marks a voucher as shared or unshared for the current subscriber and posts the
     * acknowledgement to shareVoucherLiveData.
     */
    fun shareVoucher(voucherCode: String, isShared: Boolean, context: Context) {
        coroutineScope.launch {

            try {


                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"
                // The request carries the flag as text, so true becomes "true" and false becomes
                // "false".
                val isShared = if(isShared) "true" else "false"
                val lmsShareVoucherRequest = LmsShareVoucherRequest(
                    subscribercli,voucherCode,isShared)


                val result = mDataManager.shareVoucher(
                    request = lmsShareVoucherRequest
                ).data?.await()

                _shareVoucherLiveData.value = result

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }

        }
    }

    /**
     * Sends the cancellation enquiry for a voucher code and posts the reply to
     * requestCancelVoucher. cancelVoucher builds an identical request and differs only in the data
     * manager call and the LiveData it fills.
     */
    fun requestCancelVoucher(voucherCode: String, context: Context) {
        coroutineScope.launch {

            try {


                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"

                val lmsCancelVoucherEnquiryRequest = LmsCancelVoucherEnquiryRequest(
                    subscribercli,voucherCode)


                val result = mDataManager.requestCancelVoucher(
                    request = lmsCancelVoucherEnquiryRequest
                ).data?.await()

                _requestCancelVoucher.value = result

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }

        }
    }

    /**
     * Performs the cancellation itself. It reuses LmsCancelVoucherEnquiryRequest with the same
     * subscriber and code fields as the enquiry.
     */
    fun cancelVoucher(voucherCode: String, context: Context) {
        coroutineScope.launch {

            try {


                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"

                val lmsCancelVoucherEnquiryRequest = LmsCancelVoucherEnquiryRequest(
                    subscribercli,voucherCode)


                val result = mDataManager.cancelVoucher(
                    request = lmsCancelVoucherEnquiryRequest
                ).data?.await()

                _cancelVoucherLiveData.value = result

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                handleCloudHttpErrors(e)
            }

        }
    }


    /**
     * Unlike the other requests, this one takes the service number from the caller instead of
     * looking up the current user. It posts the reward list to nojoumRewardList.
     */
    fun getLmsRewardList(
        serviceNumber: String,
        rewardGroup: String,
        rewardCatalog: String,
        rewardCategory: String,
        partnerID: String,
        rewardType: String,
        context: Context
    ) {
        coroutineScope.launch {
            try {
                val language = if(Localization.isArabic()) "AR" else "EN"
                // rewardGroup has its first letter upper-cased, so "vouchers" is sent as
                // "Vouchers". The other values pass unchanged, and the fixed value "DYNAMIC" sits
                // between partnerID and rewardType.
                val request = GetLmsRewardList(serviceNumber, rewardCatalog,rewardGroup.capitalize(), rewardCategory = rewardCategory,partnerID,"DYNAMIC", rewardType)
                val result = mDataManager.getLmsRewardList(
                    request
                )?.data?.await()
                _nojoumRewardList.value = result
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }


    /**
     * Asks the server how many points a money amount is worth for a partner and reward. The fixed
     * values "ALL" and "REDEEM" fill the fourth and sixth positions of the request.
     */
    fun convertMoneyToPoints(partnerID:String,partnerName:String,amount:String,rewardID:String,context: Context) {

        coroutineScope.launch {

            try {

                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"

                val lmsAmountToPointConversionRequest = LmsAmountToPointConversionRequest(
                    subscribercli,partnerID,partnerName, "ALL",amount, "REDEEM", rewardID)

                val result = mDataManager.convertMoneyToPoints(

                    request = lmsAmountToPointConversionRequest,

                    )?.data?.await()

                _convertMoneyToPoints.value = result

            } catch (e: java.lang.Exception) {

                handleCloudHttpErrors(e)
            }

        }

    }


    /**
     * Only sets the flag, with no network call. Because it writes value directly, it must be
     * called on the main thread.
     */
    fun updateList(isUpdate: Boolean) {
        _voucherUpdateList.value = isUpdate
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling after super.onCleared() stops any pending await, so no reply is posted to a
        // cleared ViewModel.
        viewModelJob.cancel()
    }

    /**
     * Requests a QR token for the current subscriber, with the fixed value "QRTOKEN" as the second
     * request argument, and posts the reply to generateQRToken.
     */
    fun generateQRToken(context: Context) {

        coroutineScope.launch {

            try {

                val subscribercli =  if(Utils.getUser() != null) Utils.getUser().primaryNumber else  Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val language = if(Localization.isArabic()) "AR" else "EN"

                val lmsSignInRequest = LmsGenerateQRTokenRequest(
                    subscribercli,"QRTOKEN")

                val result = mDataManager.generateQRToken(

                    request = lmsSignInRequest,

                    ).data?.await()

                _generateQRToken.value = result

            } catch (e: java.lang.Exception) {

                handleCloudHttpErrors(e)
            }

        }

    }
}
