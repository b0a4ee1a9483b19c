package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models

data class LmsCheckPromoCodeRequest(
    val primaryMSISDN: String?,
    val promoCode: String?
)
