/*
 * One call-to-action: a link, its text and a description.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.data

data class CtaItem (
    val ctaLink: String,
    val ctaText: String,
    val ctaDescription: String
)
