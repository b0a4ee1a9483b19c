package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.APIManager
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

interface NojoomHomeServiceImp : APIManager {
    fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>>
    fun getNojoomPromotions(request: PromotionsRequest): DefaultResponseModel<Deferred<PromotionsResponse?>>
    fun generateQRToken(request: LmsGenerateQRTokenRequest): DefaultResponseModel<Deferred<LmsGenerateQRTokenResponse?>>
    fun getNojoomServices(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsRedeemRequestResponse?>>
    fun requestRedeemAccess(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsAckResponse?>>
    fun getPartners(request: GetPartnersRequest): DefaultResponseModel<Deferred<LmsPartnersResponse?>>
    fun getTimeLineData(request: LmsMemberTimelineRequest): DefaultResponseModel<Deferred<LmsMemberTimelineResponse?>>
    fun getLmsTrierLevel(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberTierLevelResponse?>>
}
