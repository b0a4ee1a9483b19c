/*
 * Sends three loyalty requests (scan-and-pay, point redemption and amount-to-points conversion)
 * through the scan data manager and publishes each reply to its own LiveData. Every public method
 * follows the same path: it launches a coroutine in a main-thread scope owned by this view model,
 * resolves the subscriber number, builds a request, awaits the response's deferred data and stores
 * it in the matching LiveData. Any exception in that path is passed to handleCloudHttpErrors from
 * the base class. Callers observe the three read-only LiveData fields, and pending work is
 * cancelled when the view model is cleared.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsAmountToPointConversionRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanDataManger
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsAmountToPointConversionResponse

class NojoomScanRedeemViewModel(override val mDataManager: ScanDataManger) : BaseViewModel(mDataManager) {



    /**
     * Parent job of every coroutine launched here, so cancelling it in onCleared stops any await
     * still in progress and no result is posted after the view model is gone.
     */
    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets the coroutines assign LiveData.value directly, because that setter
     * must run on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Only this class writes this backing field; observers see it through scanAndPayLiveData.
     */
    private val _scanAndPayViewModel = MutableLiveData<LmsScanAndPayResponse>()
    val scanAndPayLiveData: LiveData<LmsScanAndPayResponse>
        get() = _scanAndPayViewModel

    private val _redeemPointsLiveData = MutableLiveData<LmsRedeemPointsResponse>()
    val redeemPointsLiveData: LiveData<LmsRedeemPointsResponse>
        get() = _redeemPointsLiveData

    private val _convertMoneyToPoints = MutableLiveData<LmsAmountToPointConversionResponse>()
    val convertMoneyToPoints: LiveData<LmsAmountToPointConversionResponse>
        get() = _convertMoneyToPoints



    fun scanAndPay(
        partnerID: String,
        amount: String,
        shopID: String,
        transActionID: String,

        context: Context
    ) {
        coroutineScope.launch {
            try {
                // Uses the current user's primary number when a user exists. Otherwise it takes
                // the service number of the first service of the first account from
                // getUserByMSISDN. A null lookup or an empty list throws here, and the catch below
                // sends that to handleCloudHttpErrors.
                val msisdn =
                    if (Utils.getUser()!= null)
                        Utils.getUser().getPrimaryNumber()
                    else Utils.getUserByMSISDN()!!.accounts.get(0).services.get(
                        0
                    ).serviceNumber

                Localization.isArabic()

                val lmsScanAndPayRequest =
                    LmsScanAndPayRequest(msisdn, partnerID, amount,shopID, transActionID)

                val apiResponse = mDataManager.scanAndPay(
                    lmsScanAndPayRequest
                )
                // If apiResponse or its data is null, result is null and null is stored, so
                // observers must accept a null value.
                var result: LmsScanAndPayResponse? = apiResponse?.data?.await()
                _scanAndPayViewModel.value = result
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    /**
     * Works like scanAndPay but posts to redeemPointsLiveData.
     */
    fun redeemPoints(
        partnerID: String,
        shopID: String,
        amount: String,
        points: String,
        transActionID: String,
        context: Context
    ) {
        coroutineScope.launch {
            try {
                val msisdn =
                    if (Utils.getUser()!= null)
                        Utils.getUser().getPrimaryNumber()
                    else Utils.getUserByMSISDN()!!.accounts.get(0).services.get(
                        0
                    ).serviceNumber

                Localization.isArabic()

                // The argument order here is msisdn, partnerID, shopID, amount, transActionID,
                // which is not the order of this method's parameters.
                val lmsRedeemPointsRequest =
                    LmsRedeemPointsRequest(msisdn, partnerID, shopID,amount, transActionID)

                val apiResponse = mDataManager.redeemPoints(
                    lmsRedeemPointsRequest
                )
                var result: LmsRedeemPointsResponse? = apiResponse?.data?.await()
                _redeemPointsLiveData.value = result
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }

    /**
     * Works like the other two methods but publishes to convertMoneyToPoints.
     */
    fun convertMoneyToPoints(
        partnerID: String,
        partnerName: String,
        amount: String,
        rewardID: String,
        context: Context
    ) {
        coroutineScope.launch {
            try {
                val msisdn =
                    if (Utils.getUser()!= null)
                        Utils.getUser().getPrimaryNumber()
                    else Utils.getUserByMSISDN()!!.accounts.get(0).services.get(
                        0
                    ).serviceNumber

                Localization.isArabic()

                // Besides the caller's values, the request always carries the fixed strings "ALL"
                // and "REDEEM" in its fourth and sixth arguments.
                val lmsRedeemPointsRequest =
                    LmsAmountToPointConversionRequest(msisdn, partnerID, partnerName,"ALL", amount, "REDEEM",rewardID)

                val apiResponse = mDataManager.convertMoneyToPoints(
                    lmsRedeemPointsRequest
                )
                var result: LmsAmountToPointConversionResponse? = apiResponse?.data?.await()
                // The value stored here can be null, as in scanAndPay.
                _convertMoneyToPoints.value = result
            } catch (e: Exception) {
                handleCloudHttpErrors(e)
            }
        }
    }
}
