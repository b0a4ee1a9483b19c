/*
 * Names one bill, by account number and bill sequence number, for a breakdown lookup.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class BillHistoryBreakDownRequest(
    val accountNumber: String,
    val billSequenceNumber: Long
)
