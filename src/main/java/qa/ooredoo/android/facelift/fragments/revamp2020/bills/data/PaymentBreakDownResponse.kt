/*
 * Describes one payment's method, amount, reference number, date and account; every field is
 * nullable, so callers must handle missing values.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class PaymentBreakDownResponse(
    val paymentMethod: String?,
    val paymentAmount: Double?,
    val referenceNumber: String?,
    val paymentDate: String?,
    val accountNumber: String?
):BaseResponse()
