package qa.ooredoo.android.facelift.newnojoom.collectpoints.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.APIManager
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

interface NojoomRewardServiceImpl : APIManager {
    fun getRewardGroups(request: GetRewardsGroupRequest): DefaultResponseModel<Deferred<LmsRewardGroupResponse?>>
    fun getPartners(request: GetPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>>
    fun getLmsRewardList(request: GetLmsRewardList): DefaultResponseModel<Deferred<LmsRewardsResponse?>>
    fun redeemLmsReward(request: LmsRedeemRewardRequest): DefaultResponseModel<Deferred<LmsAckResponse?>>
    fun getNojoomServices(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsRedeemRequestResponse?>>
    fun createVoucher(request: LmsCreateVoucherRequest): DefaultResponseModel<Deferred<LmsCreateVoucherResponse?>>
    fun getPartnersOffers(request: GetLmsOffersRequest): DefaultResponseModel<Deferred<LmsOffersResponse?>>
    fun getParnerShops(request: LmsPartnerShopsRequest): DefaultResponseModel<Deferred<LmsPartnerShopsResponse?>>
}
