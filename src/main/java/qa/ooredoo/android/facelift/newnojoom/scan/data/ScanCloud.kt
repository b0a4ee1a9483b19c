package qa.ooredoo.android.facelift.newnojoom.scan.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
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
 * Remote implementation: each call goes to BaseService through CloudManager's execute.
 */
class ScanCloud : CloudManager(), ScanServiceImpl {
    override fun scanAndPay(request: LmsScanAndPayRequest): DefaultResponseModel<Deferred<LmsScanAndPayResponse?>> {
        return execute { create(BaseService::class.java).scanAndPay(request) }
    }

    override fun redeemPoints(request: LmsRedeemPointsRequest): DefaultResponseModel<Deferred<LmsRedeemPointsResponse?>> {
        return execute { create(BaseService::class.java).redeemPoints(request) }
    }

    override fun convertMoneyToPoints(request: LmsAmountToPointConversionRequest): DefaultResponseModel<Deferred<LmsAmountToPointConversionResponse?>> {
        return execute { create(BaseService::class.java).convertMoneyToPoints(request) }
    }

    override fun getLmsPartnerShops(request: LmsPartnerShopsRequest): DefaultResponseModel<Deferred<LmsPartnerShopsResponse?>> {
        return execute { create(BaseService::class.java).getLmsPartnerShops(request) }
    }
}
