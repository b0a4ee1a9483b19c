package qa.ooredoo.android.facelift.newprofile.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.APIManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersRequest
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersResponse
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateRedeemAccessRequest
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse

interface MoreProfileServiceImpl : APIManager {
    fun logOut(request: BaseRequest): DefaultResponseModel<Deferred<Response?>>
    fun updateRedeemAccess(request: LmsUpdateRedeemAccessRequest): DefaultResponseModel<Deferred<LmsAckResponse?>>
    fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>>
    fun retriveCountries(request: BaseRequest): DefaultResponseModel<Deferred<RetrieveCountriesResponse?>>
    fun updateProfile(request: LmsUpdateProfileParametersRequest): DefaultResponseModel<Deferred<LmsUpdateProfileParametersResponse?>>
    fun changeEmail(request: UpdateSubscriberRequest): DefaultResponseModel<Deferred<SubscriberQueryResponse?>>
}
