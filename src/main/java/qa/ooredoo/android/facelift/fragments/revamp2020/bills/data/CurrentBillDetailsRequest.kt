/*
 * Request payload pairing an optional account number with a subscriber number.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class CurrentBillDetailsRequest(
    val accountNumber:String?,
    val msisdn: String,
)
