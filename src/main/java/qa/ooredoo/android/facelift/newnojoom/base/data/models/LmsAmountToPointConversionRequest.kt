package qa.ooredoo.android.facelift.newnojoom.base.data.models

data class LmsAmountToPointConversionRequest(
    val subscriberCli: String?,
    val partnerId: String?,
    val partnerName: String?,
    val partnerGroup: String?,
    val amount: String?,
    val transactionType: String?,
    val rewardId: String?
)
