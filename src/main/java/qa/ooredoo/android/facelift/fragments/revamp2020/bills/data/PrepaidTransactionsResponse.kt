/*
 * Returns the prepaid transactions as TransactionItem entries; the list itself may be null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class PrepaidTransactionsResponse(
    val prepaidTransactionHistoryList: List<TransactionItem>?
): BaseResponse()
