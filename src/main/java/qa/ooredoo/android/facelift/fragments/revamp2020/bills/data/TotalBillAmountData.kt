package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The amount due over all of the user's accounts, and how many accounts it covers.
 */
data class TotalBillAmountData(
    val paymentAmount: Double? = null,
    val accountsCount: Int? = null
) : BaseResponse()
