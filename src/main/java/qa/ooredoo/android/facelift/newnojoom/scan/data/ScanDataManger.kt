package qa.ooredoo.android.facelift.newnojoom.scan.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsAmountToPointConversionRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsPartnerShopsRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShopsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsAmountToPointConversionResponse

/**
 * Forwards each call unchanged to apiManager.
 */
class ScanDataManger(override val apiManager: ScanServiceImpl) :
    AppDataManager(apiManager) {

    fun scanAndPay(request: LmsScanAndPayRequest): DefaultResponseModel<Deferred<LmsScanAndPayResponse?>> {
        return apiManager.scanAndPay(request)
    }

    fun redeemPoints(request: LmsRedeemPointsRequest): DefaultResponseModel<Deferred<LmsRedeemPointsResponse?>> {
        return apiManager.redeemPoints(request)
    }

    fun convertMoneyToPoints(request: LmsAmountToPointConversionRequest): DefaultResponseModel<Deferred<LmsAmountToPointConversionResponse?>> {
        return apiManager.convertMoneyToPoints(request)
    }

    fun getLmsPartnerShops(request: LmsPartnerShopsRequest): DefaultResponseModel<Deferred<LmsPartnerShopsResponse?>> {
        return apiManager.getLmsPartnerShops(request)
    }
}
