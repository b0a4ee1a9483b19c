/*
 * Immutable holder for one benefit, compared by all three strings.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

data class BenefitItem(
    val icon: String,
    val value: String,
    val name: String
)
