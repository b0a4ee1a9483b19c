/*
 * Request carrying the service number and tarrifId for recommended add-ons.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class RecommendedAddOnsRequest(
    val serviceNumber: String,
    val tarrifId: String
)
