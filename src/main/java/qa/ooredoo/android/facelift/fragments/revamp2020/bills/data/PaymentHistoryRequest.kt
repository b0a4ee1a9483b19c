/*
 * Requests one page of payment history; the defaults ask for ten entries starting at offset zero.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class PaymentHistoryRequest(
    val accountNumber: String,
    val maxCount: Int = 10,
    val offset: Int = 0
)
