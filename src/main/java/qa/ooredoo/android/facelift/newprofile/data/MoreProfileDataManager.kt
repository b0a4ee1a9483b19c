package qa.ooredoo.android.facelift.newprofile.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersRequest
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersResponse
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateRedeemAccessRequest
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse

/**
 * Forwards each call unchanged to apiManager.
 */
class MoreProfileDataManager(override val apiManager: MoreProfileServiceImpl) :
    AppDataManager(apiManager) {

    fun logOut(request: BaseRequest): DefaultResponseModel<Deferred<Response?>> {
        return apiManager.logOut(request)
    }

    fun updateRedeemAccess(request: LmsUpdateRedeemAccessRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return apiManager.updateRedeemAccess(request)
    }

    fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>> {
        return apiManager.getNojoomProfile(request)
    }

    fun retriveCountries(request: BaseRequest): DefaultResponseModel<Deferred<RetrieveCountriesResponse?>> {
        return apiManager.retriveCountries(request)
    }

    fun updateProfile(request: LmsUpdateProfileParametersRequest): DefaultResponseModel<Deferred<LmsUpdateProfileParametersResponse?>> {
        return apiManager.updateProfile(request)
    }

    fun changeEmail(request: UpdateSubscriberRequest): DefaultResponseModel<Deferred<SubscriberQueryResponse?>> {
        return apiManager.changeEmail(request)
    }
}
