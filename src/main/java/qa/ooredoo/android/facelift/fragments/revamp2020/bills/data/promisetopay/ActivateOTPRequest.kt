package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay

data class ActivateOTPRequest(
    val accountNumber: String?,
    val pin: String?
)
