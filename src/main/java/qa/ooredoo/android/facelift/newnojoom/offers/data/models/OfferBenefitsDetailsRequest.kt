/*
 * Pairs a service number with a benefit type to request that benefit's details.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data.models

data class OfferBenefitsDetailsRequest(
    val serviceNumber: String,
    val benefitType: String
)
