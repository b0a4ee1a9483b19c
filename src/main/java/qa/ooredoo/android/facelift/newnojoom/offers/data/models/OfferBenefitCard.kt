/*
 * Holds one benefit's display titles, info text, identifiers, available and used counts and
 * validity, all as strings.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data.models

data class OfferBenefitCard(
    val title: String,
    val subTitle: String,
    val infoTitle: String,
    val infoSubTitle: String,
    val availableCount: String,
    val benefitId: String,
    val benefitType: String,
    val usedCount: String,
    val validity: String
)
