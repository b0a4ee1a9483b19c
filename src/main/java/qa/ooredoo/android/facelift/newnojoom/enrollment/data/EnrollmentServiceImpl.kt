package qa.ooredoo.android.facelift.newnojoom.enrollment.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.APIManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.ApplyPromoResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.EnrollResponseModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsCheckPromoCodeRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsMemberEnrollRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsMemberInterestResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsUpdateMemberInterestRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

interface EnrollmentServiceImpl : APIManager {
    fun retriveCountries(request: BaseRequest): DefaultResponseModel<Deferred<RetrieveCountriesResponse?>>
    fun applyPromoCode(request: LmsCheckPromoCodeRequest): DefaultResponseModel<Deferred<ApplyPromoResponse?>>
    fun enrollNojoom(request: LmsMemberEnrollRequest): DefaultResponseModel<Deferred<EnrollResponseModel?>>
    fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>>
    fun getUserInterests(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberInterestResponse?>>
    fun updateMemberInterest(request: LmsUpdateMemberInterestRequest): DefaultResponseModel<Deferred<LmsAckResponse?>>
}
