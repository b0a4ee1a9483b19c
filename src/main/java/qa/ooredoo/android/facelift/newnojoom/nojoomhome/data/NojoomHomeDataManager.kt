package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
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
 * Forwards each call unchanged to apiManager.
 */
class NojoomHomeDataManager(override val apiManager: NojoomHomeServiceImp) :
    AppDataManager(apiManager) {

    fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>> {
        return apiManager.getNojoomProfile(request)
    }

    fun getNojoomPromotions(request: PromotionsRequest): DefaultResponseModel<Deferred<PromotionsResponse?>> {
        return apiManager.getNojoomPromotions(request)
    }

    fun generateQRToken(request: LmsGenerateQRTokenRequest): DefaultResponseModel<Deferred<LmsGenerateQRTokenResponse?>> {
        return apiManager.generateQRToken(request)
    }

    fun getNojoomServices(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsRedeemRequestResponse?>> {
        return apiManager.getNojoomServices(request)
    }

    fun requestRedeemAccess(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return apiManager.requestRedeemAccess(request)
    }

    fun getPartners(request: GetPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>> {
        return apiManager.getPartners(request)
    }

    fun getTimeLineData(request: LmsMemberTimelineRequest): DefaultResponseModel<Deferred<LmsMemberTimelineResponse?>> {
        return apiManager.getTimeLineData(request)
    }

    fun getLmsTrierLevel(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberTierLevelResponse?>> {
        return apiManager.getLmsTrierLevel(request)
    }
}
