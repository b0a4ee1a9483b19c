package qa.ooredoo.android.facelift.newnojoom.enrollment.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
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
 * Forwards each call unchanged to apiManager.
 */
class EnrollmentDataManager(repository: EnrollmentServiceImpl) :
    AppDataManager(repository) {

    override val apiManager: EnrollmentServiceImpl = repository

    fun retriveCountries(request: BaseRequest): DefaultResponseModel<Deferred<RetrieveCountriesResponse?>> {
        return apiManager.retriveCountries(request)
    }

    fun applyPromoCode(request: LmsCheckPromoCodeRequest): DefaultResponseModel<Deferred<ApplyPromoResponse?>> {
        return apiManager.applyPromoCode(request)
    }

    fun enrollNojoom(request: LmsMemberEnrollRequest): DefaultResponseModel<Deferred<EnrollResponseModel?>> {
        return apiManager.enrollNojoom(request)
    }

    fun getNojoomProfile(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberProfileResponse?>> {
        return apiManager.getNojoomProfile(request)
    }

    fun getUserInterests(request: ServiceNumberRequest): DefaultResponseModel<Deferred<LmsMemberInterestResponse?>> {
        return apiManager.getUserInterests(request)
    }

    fun updateMemberInterest(request: LmsUpdateMemberInterestRequest): DefaultResponseModel<Deferred<LmsAckResponse?>> {
        return apiManager.updateMemberInterest(request)
    }
}
