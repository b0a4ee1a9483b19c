package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * A benefit added to a Home+ line, with the purchase type and installation time.
 */
data class provisionOoredooOneNGBenefitsRequest(
    val serviceNumber: String?,
    val email: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?,
    val numberOfDevices: String?,
    val typeOfPurchase: String?,
    val time: String?,
    /** The Home+ landline the benefit is for, when the mobile number is not the line. */
    val landline: String? = null
)
