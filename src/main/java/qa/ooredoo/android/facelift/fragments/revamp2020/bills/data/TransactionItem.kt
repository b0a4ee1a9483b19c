package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

/**
 * One prepaid recharge or payment; amount may be null.
 */
data class TransactionItem(
    val amount: Double? = null,
    val transactionDate: String? = null
)
