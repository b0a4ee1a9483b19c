/*
 * Holds the service number, benefit id and merchant pin that are sent to consume an offer.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data.models

data class ConsumeOfferRequest(
    val serviceNumber: String,
    val benefitId: String,
    val merchantPin: String
)
