/*
 * Carries the account number and an optional, nullable bill date for a bill PDF request.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class PDFDataRequest(val accountNumber: String, val billDate:String? = "")
