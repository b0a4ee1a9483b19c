/*
 * Gives the UI loyalty reward operations. Each public method launches a coroutine on the main
 * thread, builds a request from its arguments, awaits the deferred result from
 * NojoomRewardDataManager and posts it to that operation's own LiveData. Several methods also take
 * the current user's service number from Utils rather than from an argument. Every coroutine
 * shares one Job, so clearing the view model cancels any request still waiting. Errors thrown
 * while building or awaiting a request go to handleCloudHttpErrors and do not reach the observers.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsRedeemRewardRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetLmsOffersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetRewardsGroupRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsRewardGroupResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemRequestResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse

class CollectPointsViewModel(override val mDataManager: NojoomRewardDataManager) :
    BaseViewModel(mDataManager) {

    /**
     * Parent of every coroutine launched below, so one cancel stops all pending requests together.
     */
    private val viewModelJob = Job()

    /**
     * The Main dispatcher lets each coroutine set LiveData.value directly after await, because
     * value may only be assigned on the main thread.
     */
    private val coroutineScope =
        CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        // Cancelling after super.onCleared stops pending awaits, so a response that arrives after
        // the screen is gone is not posted.
        viewModelJob.cancel()
    }


    /**
     * There is one backing field per operation, and each holds only the latest response. Calling
     * the same method twice means the later completion replaces the earlier result.
     */
    private val _nojoomRewardGroup = MutableLiveData<LmsRewardGroupResponse>()
    private val _nojoomPartners = MutableLiveData<LmsPartnersResponse>()
    private val _nojoumRewardList = MutableLiveData<LmsRewardsResponse>()
    private val _redeemResult = MutableLiveData<LmsAckResponse>()
    private val _nojoomServices = MutableLiveData<LmsRedeemRequestResponse>()
    private val _createVoucherLiveData = MutableLiveData<LmsCreateVoucherResponse>()
    private val _offers = MutableLiveData<LmsOffersResponse>()

    /**
     * Each public property is the same object as its backing field, so observers receive every
     * value posted by the methods below.
     */
    val nojoomRewardGroup : LiveData<LmsRewardGroupResponse> = _nojoomRewardGroup
    val nojooomPartners : MutableLiveData<LmsPartnersResponse> = _nojoomPartners
    val nojoumRewardList : MutableLiveData<LmsRewardsResponse> = _nojoumRewardList
    val redeemResult : LiveData<LmsAckResponse> = _redeemResult
    val nojoomServices : MutableLiveData<LmsRedeemRequestResponse> = _nojoomServices
    val createVoucherLiveData : LiveData<LmsCreateVoucherResponse> = _createVoucherLiveData
    val offers : LiveData<LmsOffersResponse> = _offers
    /**
     * Fetches one reward group and catalog for a service number and posts it to nojoomRewardGroup.
     */
    fun getRewardGroup(serviceNumber: String, rewardGroup: String, rewardCatalog: String,context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // The fourth request field is fixed to "STATIC". The other three values pass
                // through unchanged.
                val getLmsRewardsRequest = GetRewardsGroupRequest(serviceNumber, rewardGroup, rewardCatalog,"STATIC")
                // The safe calls mean that if the data manager or its data returns null, await is
                // skipped and null is posted, so observers must handle a null response.
                val rewardGroupResponse = mDataManager.getRewardGroups(getLmsRewardsRequest)?.data?.await()
                _nojoomRewardGroup.value = rewardGroupResponse

            } catch (e: Exception) {
                // Any exception in the try block skips the assignment above, so observers keep
                // whatever value they last saw.
                handleCloudHttpErrors(e)
            }

        }
    }

    /**
     * Loads partners of the given type and posts them to nojooomPartners.
     */
    fun getNojoomPartners(serviceNumber: String, partnerType: String, context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // The third request field is fixed to "PARTNER".
                val partnerRequest = GetPartnersRequest(serviceNumber, partnerType, "PARTNER")
                val nojoomPartners = mDataManager.getPartners(partnerRequest)?.data?.await()
                _nojoomPartners.value = nojoomPartners
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    /**
     * Loads the rewards matching group, catalog, category and partner and posts them to
     * nojoumRewardList.
     */
    fun getLmsRewardList(
        serviceNumber: String,
        rewardGroup: String,
        rewardCatalog: String,
        rewardCategory: String, partnerID: String, context: Context
    ) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                val getLmsRewardListRequest =
                    GetLmsRewardList(serviceNumber, rewardGroup, rewardCatalog, rewardCategory, partnerID,"STATIC", null)
                val lmsRewardList = mDataManager.getLmsRewardList(getLmsRewardListRequest)?.data?.await()
                _nojoumRewardList.value = lmsRewardList

            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }
    /**
     * Redeems a reward, either for the current user or for another number, and posts the
     * acknowledgement to redeemResult.
     */
    fun redeemLmsReward(
        redeemForServiceNumber: String, redeemAmount: String,
        rewardGroup: String,
        rewardCatalogue: String, rewardCategory: String
        , rewardSubCategory: String, rewardId: String, prevligeID: String,context: Context
    ) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // Uses the signed-in user's primary number when Utils.getUser() is non-null.
                // Otherwise it takes the first service of the first account from getUserByMSISDN,
                // and an empty accounts or services list throws here and lands in the catch.
                val serviceNumber = if(Utils.getUser() != null)Utils.getUser().primaryNumber else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                // Example: if the own number is 55500001, then redeemFor 55500001 or an empty
                // string gives SELF, while 55500002 gives OTHERS.
                val target =
                    if (redeemForServiceNumber == serviceNumber || redeemForServiceNumber.isEmpty())
                    {
                        "SELF"
                    } else {
                        "OTHERS"
                    }
                // The membership ID is read from the stored Nojoom profile rather than from an
                // argument, so that profile must be reachable through Utils when this runs.
                val memberShipID = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID
                // Arguments are positional: membership, sender number, target, recipient number
                // and amount, then the reward identifiers in the order the method received them.
                val redeemLmsRewardRequest = LmsRedeemRewardRequest(
                    memberShipID,
                    serviceNumber, target, redeemForServiceNumber, redeemAmount
                    , rewardGroup, rewardCatalogue, rewardCategory, rewardSubCategory,
                    rewardId, prevligeID
                )
                val lmsRedeemRewardResponse =
                    mDataManager.redeemLmsReward(redeemLmsRewardRequest)?.data?.await()
                _redeemResult.value = lmsRedeemRewardResponse
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }
    /**
     * Asks for the Nojoom services of the current user and posts them to nojoomServices.
     */
    fun getNojoomServices(context: Context) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                // Same user lookup as in redeemLmsReward, with the same failure on empty account
                // or service lists.
                val serviceNumber = if(Utils.getUser() != null)Utils.getUser().primaryNumber else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                val serviceNumberRequest = ServiceNumberRequest(serviceNumber)
                val lmsRedeemRequestResponse =
                    mDataManager.getNojoomServices(serviceNumberRequest)?.data?.await()
                _nojoomServices.value = lmsRedeemRequestResponse
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }
    /**
     * Creates a partner voucher for the current user and posts the response to
     * createVoucherLiveData.
     */
    fun createVoucher(
        partnerID: String, partnerName: String, partnerGroup: String,
        voucherAmount: String, shopID: String, transactionType: String, rewardId: String,context: Context
    ) {
        coroutineScope.launch {
            try {
                Localization.isArabic()
                val serviceNumber = if(Utils.getUser() != null)Utils.getUser().primaryNumber else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                // The request takes seven values in this order, beginning with the looked-up
                // service number.
                val createVoucherRequest = LmsCreateVoucherRequest(
                    serviceNumber, partnerID, partnerName,
                    partnerGroup, voucherAmount, shopID, transactionType
                )
                val lmsCreateVoucherResponse =  mDataManager.createVoucher(createVoucherRequest)?.data?.await()
                _createVoucherLiveData.value = lmsCreateVoucherResponse
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }
    /**
     * Fetches one partner's offers for the current user and posts them to offers.
     */
    fun getOfferrsResponse(partnerID: String,context: Context){
        coroutineScope.launch {
            try {
                Localization.isArabic()
                val serviceNumber = if(Utils.getUser() != null)Utils.getUser().primaryNumber else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                // Pairs the current user's number, found by the same lookup as above, with the
                // partner ID.
                val getLmsOffersRequest = GetLmsOffersRequest(serviceNumber,partnerID)
                val lmsOffersResponse= mDataManager.getPartnersOffers(getLmsOffersRequest)?.data?.await()
                _offers.value = lmsOffersResponse

            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

}
