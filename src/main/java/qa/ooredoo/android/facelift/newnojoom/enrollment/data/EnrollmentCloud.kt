package qa.ooredoo.android.facelift.newnojoom.enrollment.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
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

/**
 * Remote implementation: each call goes to BaseService through CloudManager's execute.
 */
class EnrollmentCloud : CloudManager(), EnrollmentServiceImpl {
    override fun retriveCountries(request: BaseRequest): DefaultResponseModel<Deferred<RetrieveCountriesResponse?>> {
        return execute { create(BaseService::class.java).retriveCountries(request) }
    }

    override fun applyPromoCode(request: LmsCheckPromoCodeRequest): DefaultResponseModel<Deferred<ApplyPromoResponse?>> {
        return execute { create(BaseService::class.java).applyPromoCode(request) }
    }

    override fun enrollNojoom(request: LmsMemberEnrollRequest): DefaultResponseModel<Deferred<EnrollResponseModel?>> {
        return execute { create(BaseService::class.java).enrollNojoom(request) }
    }

    override fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>> {
        return execute { create(BaseService::class.java).getNojoomProfile(request) }
    }

    override fun getUserInterests(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberInterestResponse?>> {
        return execute { create(BaseService::class.java).getUserInterests(request) }
    }

    override fun updateMemberInterest(request: LmsUpdateMemberInterestRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return execute { create(BaseService::class.java).updateMemberInterest(request) }
    }
}
