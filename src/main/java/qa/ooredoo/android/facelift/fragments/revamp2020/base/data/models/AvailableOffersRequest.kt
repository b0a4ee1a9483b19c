package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * Callers fill either type and serviceNumber, or msisdn and subscriptionType.
 */
data class AvailableOffersRequest @JvmOverloads constructor(
    val type: String? = null,
    val serviceNumber: String? = null,
    val msisdn: String? = null,
    val subscriptionType: String? = null
)
