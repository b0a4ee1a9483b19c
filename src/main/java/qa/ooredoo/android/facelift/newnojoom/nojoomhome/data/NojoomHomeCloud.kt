package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsGenerateQRTokenRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsGenerateQRTokenResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTierLevelResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineRequest
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemRequestResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse

/**
 * Remote implementation: each call goes to BaseService through CloudManager's execute.
 */
class NojoomHomeCloud : CloudManager(), NojoomHomeServiceImp {
    override fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>> {
        return execute { create(BaseService::class.java).getNojoomProfile(request) }
    }

    override fun getNojoomPromotions(request: PromotionsRequest): DefaultResponseModel<Deferred<PromotionsResponse?>> {
        return execute { create(BaseService::class.java).getNojoomPromotions(request) }
    }

    override fun generateQRToken(request: LmsGenerateQRTokenRequest): DefaultResponseModel<Deferred<LmsGenerateQRTokenResponse?>> {
        return execute { create(BaseService::class.java).generateQRToken(request) }
    }

    override fun getNojoomServices(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsRedeemRequestResponse?>> {
        return execute { create(BaseService::class.java).getNojoomServices(request) }
    }

    override fun requestRedeemAccess(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return execute { create(BaseService::class.java).requestRedeemAccess(request) }
    }

    override fun getPartners(request: GetPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>> {
        return execute { create(BaseService::class.java).getPartners(request) }
    }

    override fun getTimeLineData(request: LmsMemberTimelineRequest): DefaultResponseModel<Deferred<LmsMemberTimelineResponse?>> {
        return execute { create(BaseService::class.java).getTimeLineData(request) }
    }

    override fun getLmsTrierLevel(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberTierLevelResponse?>> {
        return execute { create(BaseService::class.java).getLmsTrierLevel(request) }
    }
}
