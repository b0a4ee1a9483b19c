/*
 * Holds one bill's issue and due dates, amount, path string and per-service-number breakdown, all
 * nullable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class BillHistoryBreakDownDataResponse(
    val billIssueDate: String?,
    val billDueDate: String?,
    val billAmount: Double?,
    val billPath: String?,
    val serviceNumberList: List<ServiceNumberItem>?
) : BaseResponse()
