package qa.ooredoo.android.facelift.newprofile.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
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
 * Remote implementation: each call goes to BaseService through CloudManager's execute.
 */
class MoreProfileCloud : CloudManager(), MoreProfileServiceImpl {
    override fun logOut(request: BaseRequest): DefaultResponseModel<Deferred<Response?>> {
        return execute { create(BaseService::class.java).logOut(request) }
    }

    override fun updateRedeemAccess(request: LmsUpdateRedeemAccessRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return execute { create(BaseService::class.java).updateRedeemAccess(request) }
    }

    override fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>> {
        return execute { create(BaseService::class.java).getNojoomProfile(request) }
    }

    override fun retriveCountries(request: BaseRequest): DefaultResponseModel<Deferred<RetrieveCountriesResponse?>> {
        return execute { create(BaseService::class.java).retriveCountries(request) }
    }

    override fun updateProfile(request: LmsUpdateProfileParametersRequest): DefaultResponseModel<Deferred<LmsUpdateProfileParametersResponse?>> {
        return execute { create(BaseService::class.java).updateProfile(request) }
    }

    override fun changeEmail(request: UpdateSubscriberRequest): DefaultResponseModel<Deferred<SubscriberQueryResponse?>> {
        return execute { create(BaseService::class.java).changeEmail(request) }
    }
}
