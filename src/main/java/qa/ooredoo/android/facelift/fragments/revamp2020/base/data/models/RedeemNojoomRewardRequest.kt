package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class RedeemNojoomRewardRequest(
    val transactionId: String?,
    val transactionType: String?,
    val partner: String?,
    val accountType: String?,
    val membershipId: String?,
    val primaryNumber: String?,
    val type: String?,
    val serviceNumber: String?,
    val redeemAmount: String?,
    val rewardSubCategory: String?,
    val rewardId: String?
)
