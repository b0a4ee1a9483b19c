/*
 * Carries an account number and its list of bills, and either may be null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class BillHistoryResponse(
    val listOfBills: List<BillItem>?,
    val accountNumber: String?
) : BaseResponse()
