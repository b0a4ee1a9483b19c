/*
 * Asks for an account's bill history, and startDate stays null unless the caller passes one.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class BillHistoryRequest(
    val accountNumber: String,
    val startDate: String? = null
)
