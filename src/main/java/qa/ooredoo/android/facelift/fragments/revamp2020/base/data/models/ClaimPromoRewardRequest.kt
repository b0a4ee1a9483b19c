package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ClaimPromoRewardRequest(
    val campaignCode: String?,
    val dimension1: String?,
    val dimension2: String?,
    val dimension3: String?,
    val rewardId: String?,
    val pushId: String?,
    val type: String?,
    val quizId: String?
)
