package qa.ooredoo.android.facelift.newnojoom.vouchers.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsAmountToPointConversionRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsGenerateQRTokenRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsGenerateQRTokenResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsAmountToPointConversionResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCreateVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsShareVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucherListRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucherListResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse

/**
 * Forwards each call unchanged to apiManager.
 */
class VouchersDataManager(override val apiManager: VouchersServiceImpl) :
    AppDataManager(apiManager) {

    fun getVouchersList(request: LmsVoucherListRequest): DefaultResponseModel<Deferred<LmsVoucherListResponse?>> {
        return apiManager.getVouchersList(request)
    }

    fun shareVoucher(request: LmsShareVoucherRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return apiManager.shareVoucher(request)
    }

    fun requestCancelVoucher(request: LmsCancelVoucherEnquiryRequest): DefaultResponseModel<Deferred<LmsCancelVoucherEnquiryResponse?>> {
        return apiManager.requestCancelVoucher(request)
    }

    fun cancelVoucher(request: LmsCancelVoucherEnquiryRequest): DefaultResponseModel<Deferred<LmsCancelVoucherResponse?>> {
        return apiManager.cancelVoucher(request)
    }

    fun getLmsPartners(request: LmsPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>> {
        return apiManager.getLmsPartners(request)
    }

    fun createVoucher(request: LmsCreateVoucherRequest): DefaultResponseModel<Deferred<LmsCreateVoucherResponse?>> {
        return apiManager.createVoucher(request)
    }

    fun getLmsRewardList(request: GetLmsRewardList): DefaultResponseModel<Deferred<LmsRewardsResponse?>> {
        return apiManager.getLmsRewardList(request)
    }

    fun convertMoneyToPoints(request: LmsAmountToPointConversionRequest): DefaultResponseModel<Deferred<LmsAmountToPointConversionResponse?>> {
        return apiManager.convertMoneyToPoints(request)
    }

    fun generateQRToken(request: LmsGenerateQRTokenRequest): DefaultResponseModel<Deferred<LmsGenerateQRTokenResponse?>> {
        return apiManager.generateQRToken(request)
    }
}
