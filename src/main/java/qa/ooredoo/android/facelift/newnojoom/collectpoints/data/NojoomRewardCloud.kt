package qa.ooredoo.android.facelift.newnojoom.collectpoints.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsPartnerShopsRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsRedeemRewardRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetLmsOffersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetRewardsGroupRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnerShopsResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsRewardGroupResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemRequestResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse

/**
 * Remote implementation: each call goes to BaseService through CloudManager's execute.
 */
class NojoomRewardCloud : CloudManager(), NojoomRewardServiceImpl {
    override fun getRewardGroups(request: GetRewardsGroupRequest): DefaultResponseModel<Deferred<LmsRewardGroupResponse?>> {
        return execute { create(BaseService::class.java).getRewardGroups(request) }
    }

    override fun getPartners(request: GetPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>> {
        return execute { create(BaseService::class.java).getPartners(request) }
    }

    override fun getLmsRewardList(request: GetLmsRewardList): DefaultResponseModel<Deferred<LmsRewardsResponse?>> {
        return execute { create(BaseService::class.java).getLmsRewardList(request) }
    }

    override fun redeemLmsReward(request: LmsRedeemRewardRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return execute { create(BaseService::class.java).redeemLmsReward(request) }
    }

    override fun getNojoomServices(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsRedeemRequestResponse?>> {
        return execute { create(BaseService::class.java).getNojoomServices(request) }
    }

    override fun createVoucher(request: LmsCreateVoucherRequest): DefaultResponseModel<Deferred<LmsCreateVoucherResponse?>> {
        return execute { create(BaseService::class.java).createVoucher(request) }
    }

    override fun getPartnersOffers(request: GetLmsOffersRequest): DefaultResponseModel<Deferred<LmsOffersResponse?>> {
        return execute { create(BaseService::class.java).getPartnersOffers(request) }
    }

    override fun getParnerShops(request: LmsPartnerShopsRequest): DefaultResponseModel<Deferred<LmsPartnerShopsResponse?>> {
        return execute { create(BaseService::class.java).getPartnerShops(request) }
    }
}
