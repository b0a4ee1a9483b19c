package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ClaimSportsDayRequest(
    val serviceNumber: String?,
    val offerId: String?,
    val rewardId: String?,
    val subRewardId: String?
)
