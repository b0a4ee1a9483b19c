/*
 * Immutable holder of four strings, with generated equality and copy covering every field.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models

data class GetRewardsGroupRequest (
    val serviceNumber: String,
    val rewardGroup: String,
    val rewardCatalogue: String,
    val rewardListing: String
)
