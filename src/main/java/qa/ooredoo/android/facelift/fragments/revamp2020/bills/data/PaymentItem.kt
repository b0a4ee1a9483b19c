/*
 * One payment history row; its nullable accountPaymentSeq must be non-null before building a
 * PaymentBreakDownRequest.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class PaymentItem(
    val paymentDate: String?,
    val paymentAmount: Double?,
    val accountPaymentSeq: Long?
)
