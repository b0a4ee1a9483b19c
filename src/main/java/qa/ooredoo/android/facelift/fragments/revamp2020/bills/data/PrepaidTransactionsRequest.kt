/*
 * Asks for prepaid transaction history, keyed only by the msisdn value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

data class PrepaidTransactionsRequest(val msisdn: String)
