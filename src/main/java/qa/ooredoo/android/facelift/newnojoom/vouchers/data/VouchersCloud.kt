package qa.ooredoo.android.facelift.newnojoom.vouchers.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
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
 * Remote implementation: each call goes to BaseService through CloudManager's execute.
 */
class VouchersCloud : CloudManager(), VouchersServiceImpl {
    override fun getVouchersList(request: LmsVoucherListRequest): DefaultResponseModel<Deferred<LmsVoucherListResponse?>> {
        return execute { create(BaseService::class.java).getVouchersList(request) }
    }

    override fun shareVoucher(request: LmsShareVoucherRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return execute { create(BaseService::class.java).shareVoucher(request) }
    }

    override fun requestCancelVoucher(request: LmsCancelVoucherEnquiryRequest): DefaultResponseModel<Deferred<LmsCancelVoucherEnquiryResponse?>> {
        return execute { create(BaseService::class.java).requestCancelVoucher(request) }
    }

    override fun cancelVoucher(request: LmsCancelVoucherEnquiryRequest): DefaultResponseModel<Deferred<LmsCancelVoucherResponse?>> {
        return execute { create(BaseService::class.java).cancelVoucher(request) }
    }

    override fun getLmsPartners(request: LmsPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>> {
        return execute { create(BaseService::class.java).getLmsPartners(request) }
    }

    override fun createVoucher(request: LmsCreateVoucherRequest): DefaultResponseModel<Deferred<LmsCreateVoucherResponse?>> {
        return execute { create(BaseService::class.java).createPartnerVoucher(request) }
    }

    override fun getLmsRewardList(request: GetLmsRewardList): DefaultResponseModel<Deferred<LmsRewardsResponse?>> {
        return execute { create(BaseService::class.java).getLmsRewardList(request) }
    }

    override fun convertMoneyToPoints(request: LmsAmountToPointConversionRequest): DefaultResponseModel<Deferred<LmsAmountToPointConversionResponse?>> {
        return execute { create(BaseService::class.java).convertMoneyToPoints(request) }
    }

    override fun generateQRToken(request: LmsGenerateQRTokenRequest): DefaultResponseModel<Deferred<LmsGenerateQRTokenResponse?>> {
        return execute { create(BaseService::class.java).generateQRToken(request) }
    }
}
