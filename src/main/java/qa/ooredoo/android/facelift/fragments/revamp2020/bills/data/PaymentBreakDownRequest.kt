/*
 * Identifies one payment of an account by its sequence number, which comes from PaymentItem.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class PaymentBreakDownRequest(
    val accountNumber: String,
    val accountPaymentSeq: Long
)
