package qa.ooredoo.android.facelift.newnojoom.scan.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.APIManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsAmountToPointConversionRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsPartnerShopsRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShopsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsAmountToPointConversionResponse

interface ScanServiceImpl : APIManager {
    fun scanAndPay(request: LmsScanAndPayRequest): DefaultResponseModel<Deferred<LmsScanAndPayResponse?>>
    fun redeemPoints(request: LmsRedeemPointsRequest): DefaultResponseModel<Deferred<LmsRedeemPointsResponse?>>
    fun convertMoneyToPoints(request: LmsAmountToPointConversionRequest): DefaultResponseModel<Deferred<LmsAmountToPointConversionResponse?>>
    fun getLmsPartnerShops(request: LmsPartnerShopsRequest): DefaultResponseModel<Deferred<LmsPartnerShopsResponse?>>
}
