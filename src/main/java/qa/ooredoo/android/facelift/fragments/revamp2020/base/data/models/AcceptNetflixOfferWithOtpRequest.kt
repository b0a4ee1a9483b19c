package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class AcceptNetflixOfferWithOtpRequest(
    val serviceNumber: String?,
    val type: String?,
    val refillId: String?,
    val offerId: String?,
    val otp: String?,
    val otpCode: String?
)
