/*
 * Immutable data class for redeeming a reward: membership ID, service number and redeemFor are
 * required, while every other field may be null, including the amount, which is held as a string.
 */
package qa.ooredoo.android.facelift.newnojoom.base.data.models

data class LmsRedeemRewardRequest(
    val MembershipId: String,
    val serviceNumber: String,
    val redeemFor: String,
    val redeemForServiceNumber: String?,
    val redeemAmount: String?,
    val rewardGroup: String?,
    val rewardCatalogue: String?,
    val rewardCategory: String?,
    val rewardSubCategory: String?,
    val rewardId: String?,
    val privilegeId: String?
)
