package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * Older callers pass the first five fields in order; newer ones name msisdn, offerId, consentId,
 * subscriptionType and isConditionalQuota.
 */
data class AcceptOfferRequest @JvmOverloads constructor(
    val serviceNumber: String? = null,
    val type: String? = null,
    val refillId: String? = null,
    val offerId: String? = null,
    val voucherNumber: String? = null,
    val msisdn: String? = null,
    val consentId: String? = null,
    val subscriptionType: String? = null,
    val isConditionalQuota: String? = null
)
