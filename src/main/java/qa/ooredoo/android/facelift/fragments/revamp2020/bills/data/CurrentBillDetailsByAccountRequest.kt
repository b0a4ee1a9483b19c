package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class CurrentBillDetailsByAccountRequest(
    val accountNumber: String?
)
