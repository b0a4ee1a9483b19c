package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay

data class InquireP2PRequest(
    val accountNumber: String?
)
