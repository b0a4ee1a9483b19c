package qa.ooredoo.android.facelift.newnojoom.base.data.models

/**
 * rewardSource is "STATIC" or "DYNAMIC"; rewardType may be null.
 */
data class GetLmsRewardList(
    val serviceNumber: String?,
    val rewardCatalog: String?,
    val rewardGroup: String?,
    val rewardCategory: String?,
    val partnerId: String?,
    val rewardSource: String?,
    val rewardType: String?
)
