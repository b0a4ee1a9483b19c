package qa.ooredoo.android.facelift.newprofile.data.models

data class LmsUpdateRedeemAccessRequest(
    val msisdn: String?,
    val numberTobeRedeemed: String?,
    val relationship: String?,
    val allowedToRedeem: String?
)
