/*
 * Returns one page of payments; the total count arrives as a String and the list may be null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class PaymentHistoryResponse(
    val countOfTotalPayments: String,
    val listOfBillPayments: List<PaymentItem>?
):BaseResponse()
