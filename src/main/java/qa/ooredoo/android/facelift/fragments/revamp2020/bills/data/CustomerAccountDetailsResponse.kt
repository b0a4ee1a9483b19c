/*
 * Response wrapping a possibly null list of account number items.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class CustomerAccountDetailsResponse(
    val accountNumberList: List<AccountNumberItem>?
) : BaseResponse()
