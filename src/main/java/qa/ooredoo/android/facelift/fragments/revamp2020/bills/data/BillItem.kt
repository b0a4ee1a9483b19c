/*
 * Summarises one bill, whose nullable sequence number must be non-null before it can build a
 * BillHistoryBreakDownRequest.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class BillItem(
    val billInvoiceDate: String?,
    val billAmount: Double?,
    val billSequenceNumber: Long?
)
