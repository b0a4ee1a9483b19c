package qa.ooredoo.android.facelift.newnojoom.collectpoints.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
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
 * Forwards each call unchanged to apiManager.
 */
class NojoomRewardDataManager(override val apiManager: NojoomRewardServiceImpl) :
    AppDataManager(apiManager) {

    fun getRewardGroups(request: GetRewardsGroupRequest): DefaultResponseModel<Deferred<LmsRewardGroupResponse?>> {
        return apiManager.getRewardGroups(request)
    }

    fun getPartners(request: GetPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>> {
        return apiManager.getPartners(request)
    }

    fun getLmsRewardList(request: GetLmsRewardList): DefaultResponseModel<Deferred<LmsRewardsResponse?>> {
        return apiManager.getLmsRewardList(request)
    }

    fun redeemLmsReward(request: LmsRedeemRewardRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return apiManager.redeemLmsReward(request)
    }

    fun getNojoomServices(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsRedeemRequestResponse?>> {
        return apiManager.getNojoomServices(request)
    }

    fun createVoucher(request: LmsCreateVoucherRequest): DefaultResponseModel<Deferred<LmsCreateVoucherResponse?>> {
        return apiManager.createVoucher(request)
    }

    fun getPartnersOffers(request: GetLmsOffersRequest): DefaultResponseModel<Deferred<LmsOffersResponse?>> {
        return apiManager.getPartnersOffers(request)
    }

    fun getParnerShops(request: LmsPartnerShopsRequest): DefaultResponseModel<Deferred<LmsPartnerShopsResponse?>> {
        return apiManager.getParnerShops(request)
    }
}
