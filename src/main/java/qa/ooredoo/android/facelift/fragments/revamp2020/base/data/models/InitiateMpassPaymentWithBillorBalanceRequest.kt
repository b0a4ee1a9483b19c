package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class InitiateMpassPaymentWithBillorBalanceRequest(
    val serviceNumber: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?,
    val returnUrl: String?
)
