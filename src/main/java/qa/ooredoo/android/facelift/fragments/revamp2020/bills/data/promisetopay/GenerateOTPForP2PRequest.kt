package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay

data class GenerateOTPForP2PRequest(
    val accountNumber: String?,
    val actionType: String?
)
