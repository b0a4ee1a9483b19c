package qa.ooredoo.android.facelift.newnojoom.base.data.models

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetLmsOffersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.GetRewardsGroupRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnersResponse
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsRewardGroupResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.ApplyPromoResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.EnrollResponseModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsCheckPromoCodeRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsMemberEnrollRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsMemberInterestResponse
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsUpdateMemberInterestRequest
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsGenerateQRTokenResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTierLevelResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineRequest
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemRequestResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsRedeemPointsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayRequest
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsScanAndPayResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsAmountToPointConversionResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsPartnersRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsShareVoucherRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucherListRequest
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucherListResponse
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersRequest
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersResponse
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateRedeemAccessRequest
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.LmsRewardsResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The loyalty (LMS) endpoints. The Deferred returns need the coroutine call adapter that
 * CloudManager adds; getLmsRewardList_ is the plain Call form AsyncReop uses.
 */
interface BaseService {

    @POST("lms/checkpromocode")
    fun applyPromoCode(@Body request: LmsCheckPromoCodeRequest): Deferred<ApplyPromoResponse?>

    @POST("lms/cancelvoucher")
    fun cancelVoucher(@Body request: LmsCancelVoucherEnquiryRequest): Deferred<LmsCancelVoucherResponse?>

    @POST("UpdateSubscriber")
    fun changeEmail(@Body request: UpdateSubscriberRequest): Deferred<SubscriberQueryResponse?>

    @POST("lms/amounttopoints")
    fun convertMoneyToPoints(@Body request: LmsAmountToPointConversionRequest): Deferred<LmsAmountToPointConversionResponse?>

    @POST("lms/createvoucher")
    fun createVoucher(@Body request: LmsCreateVoucherRequest): Deferred<qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsCreateVoucherResponse?>

    @POST("lms/createvoucher")
    fun createPartnerVoucher(@Body request: LmsCreateVoucherRequest): Deferred<qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCreateVoucherResponse?>

    @POST("lms/memberenroll")
    fun enrollNojoom(@Body request: LmsMemberEnrollRequest): Deferred<EnrollResponseModel?>

    @POST("lms/generateqrtoken")
    fun generateQRToken(@Body request: LmsGenerateQRTokenRequest): Deferred<LmsGenerateQRTokenResponse?>

    @POST("lms/partnershops")
    fun getLmsPartnerShops(@Body request: LmsPartnerShopsRequest): Deferred<qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShopsResponse?>

    @POST("lms/lmspartners")
    fun getLmsPartners(@Body request: LmsPartnersRequest): Deferred<LmsPartnersResponse?>

    @POST("lms/rewards")
    fun getLmsRewardList(@Body request: GetLmsRewardList): Deferred<LmsRewardsResponse?>

    @POST("lms/membertierlevel")
    fun getLmsTrierLevel(@Body request: ServiceNumberRequest): Deferred<LmsMemberTierLevelResponse?>

    @POST("lms/memberprofile")
    fun getNojoomProfile(@Body request: ServiceNumberRequest): Deferred<LmsMemberProfileResponse?>

    @POST("lms/promotions")
    fun getNojoomPromotions(@Body request: PromotionsRequest): Deferred<PromotionsResponse?>

    @POST("lms/redeemrequest")
    fun getNojoomServices(@Body request: ServiceNumberRequest): Deferred<LmsRedeemRequestResponse?>

    @POST("lms/partnershops")
    fun getPartnerShops(@Body request: LmsPartnerShopsRequest): Deferred<qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartnerShopsResponse?>

    @POST("lms/partners")
    fun getPartners(@Body request: GetPartnersRequest): Deferred<LmsPartnersResponse?>

    @POST("lms/partneroffers")
    fun getPartnersOffers(@Body request: GetLmsOffersRequest): Deferred<LmsOffersResponse?>

    @POST("lms/rewardgroups")
    fun getRewardGroups(@Body request: GetRewardsGroupRequest): Deferred<LmsRewardGroupResponse?>

    @POST("lms/membertimeline")
    fun getTimeLineData(@Body request: LmsMemberTimelineRequest): Deferred<LmsMemberTimelineResponse?>

    @POST("lms/memberinterests")
    fun getUserInterests(@Body request: ServiceNumberRequest): Deferred<LmsMemberInterestResponse?>

    @POST("lms/vouchers")
    fun getVouchersList(@Body request: LmsVoucherListRequest): Deferred<LmsVoucherListResponse?>

    @POST("pushnotifications/logoutms")
    fun logOut(@Body request: BaseRequest): Deferred<Response?>

    @POST("lms/redeemreward")
    fun redeemLmsReward(@Body request: LmsRedeemRewardRequest): Deferred<LmsAckResponse?>

    @POST("lms/redeempoints")
    fun redeemPoints(@Body request: LmsRedeemPointsRequest): Deferred<LmsRedeemPointsResponse?>

    @POST("lms/cancelvoucherenquiry")
    fun requestCancelVoucher(@Body request: LmsCancelVoucherEnquiryRequest): Deferred<LmsCancelVoucherEnquiryResponse?>

    @POST("lms/requestredeemaccess")
    fun requestRedeemAccess(@Body request: ServiceNumberRequest): Deferred<LmsAckResponse?>

    @POST("lms/countries")
    fun retriveCountries(@Body request: BaseRequest): Deferred<RetrieveCountriesResponse?>

    @POST("lms/scanandpay")
    fun scanAndPay(@Body request: LmsScanAndPayRequest): Deferred<LmsScanAndPayResponse?>

    @POST("lms/sharevoucher")
    fun shareVoucher(@Body request: LmsShareVoucherRequest): Deferred<LmsAckResponse?>

    @POST("lms/updatememberinterests")
    fun updateMemberInterest(@Body request: LmsUpdateMemberInterestRequest): Deferred<LmsAckResponse?>

    @POST("lms/updateprofile")
    fun updateProfile(@Body request: LmsUpdateProfileParametersRequest): Deferred<LmsUpdateProfileParametersResponse?>

    @POST("lms/updateredeemaccess")
    fun updateRedeemAccess(@Body request: LmsUpdateRedeemAccessRequest): Deferred<LmsAckResponse?>

    @POST("lms/rewards")
    fun getLmsRewardList_(@Body request: GetLmsRewardList): Call<LmsRewardsResponse>
}
