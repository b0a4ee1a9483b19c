/*
 * Loads partner rewards, partner offers and partner shops for the current user, and publishes each
 * result through its own LiveData. Each public method launches a coroutine in a main-dispatcher
 * scope tied to one Job. The coroutine builds a request from the user's number and the partner ID,
 * awaits the `data` returned by the data manager, and assigns the result. Any exception is passed
 * to handleCloudHttpErrors, and that LiveData is left unchanged. Clearing the view model cancels
 * the Job, which stops any load still running.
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
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsPartnerShopsRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetLmsOffersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnerShopsResponse
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse

class PartnerOffersViewModel(override val mDataManager: NojoomRewardDataManager) :
    BaseViewModel(mDataManager) {
    /**
     * Parent of every coroutine launched here, so cancelling it in onCleared cancels all of them
     * together.
     */
    private val viewModelJob = Job()
    /**
     * The main dispatcher lets results be assigned through `value`, which LiveData only accepts on
     * the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Each mutable holder is private and is exposed below only as read-only LiveData, so observers
     * cannot write to it.
     */
    private val _rewardListLiveData = MutableLiveData<LmsRewardsResponse>()
    private val _partnerOffers = MutableLiveData<LmsOffersResponse>()
    val rewardListLiveData: LiveData<LmsRewardsResponse>
        get() = _rewardListLiveData
    val partnersOffers: LiveData<LmsOffersResponse>
        get() = _partnerOffers
    private val _partnersShops = MutableLiveData<LmsPartnerShopsResponse>()
    val partnerShops: LiveData<LmsPartnerShopsResponse>
        get() = _partnersShops

    /**
     * Requests rewards for one catalog, partner and category, adding the fixed values "PARTNER"
     * and "STATIC" and a null last argument.
     */
    fun getPartnersRewards(rewardCatalog: String, partnerID: String, partnerCategory: String, context: Context) {

        coroutineScope.launch {
            try {
                var lang = "en"
                if (Localization.isArabic()) {
                    lang = "ar"
                }
                // Logged-in user's primary number, else the first service of the MSISDN user
                var primaryNumber: String
                if (Utils.getUser() != null) {
                    primaryNumber = Utils.getUser().primaryNumber

                } else {
                    // With no logged-in user, this uses the first service of the first account. An
                    // empty accounts or services list throws, and the catch sends that exception
                    // to handleCloudHttpErrors.
                    primaryNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                }

                val getRewardsRequest = GetLmsRewardList(primaryNumber, rewardCatalog, "PARTNER", partnerCategory, partnerID, "STATIC", null)
                val data = mDataManager.getLmsRewardList(getRewardsRequest).data

                // If `data` is null, the safe call yields null and the LiveData is set to null, so
                // observers must handle a null response.
                val response = data?.await()

                _rewardListLiveData.value = response

            } catch (e: Exception) {

                handleCloudHttpErrors(e)
            }
        }


    }

    /**
     * Builds the offers request from only the user's number and the partner ID, then follows the
     * same await-and-publish flow.
     */
    fun getOfferrsResponse(partnerID: String, context: Context) {
        coroutineScope.launch {
            try {
                var lang = "en"
                if (Localization.isArabic()) {
                    lang = "ar"
                }
                var primaryNumber: String
                if (Utils.getUser() != null) {
                    primaryNumber = Utils.getUser().primaryNumber

                } else {
                    primaryNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                }

                val partnerOffersRequest = GetLmsOffersRequest(primaryNumber, partnerID)
                val data = mDataManager.getPartnersOffers(partnerOffersRequest).data

                val response = data?.await()

                _partnerOffers.value = response

            } catch (e: Exception) {

                handleCloudHttpErrors(e)
            }
        }


    }

    /**
     * Fetches the shop list for one partner; each call starts a new coroutine and does not cancel
     * earlier ones, so the last one to finish sets the value.
     */
    fun getPartnersShops(partnerID: String, context: Context) {
        coroutineScope.launch {
            try {
                var lang = "en"
                if (Localization.isArabic()) {
                    lang = "ar"
                }
                var primaryNumber: String
                if (Utils.getUser() != null) {
                    primaryNumber = Utils.getUser().primaryNumber

                } else {
                    primaryNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                }
                val partnerOffersRequest = LmsPartnerShopsRequest(primaryNumber, partnerID)
                val data = mDataManager.getParnerShops(partnerOffersRequest).data

                val response = data?.await()


                // Assigned only after await returns; if await throws, this line is skipped and the
                // previous shop list remains.
                _partnersShops.value = response


            } catch (e: Exception) {

                handleCloudHttpErrors(e)
            }
        }

    }
}
