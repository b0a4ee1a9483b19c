/*
 * Holds the reply to consuming an offer: five non-null strings for the transaction, benefit
 * category and type, consumption code and date, added on top of whatever BaseResponse carries.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class ConsumeOfferResponse(
    val transactionId: String,
    val benefitCategory: String,
    val benefitTypeName: String,
    val consumptionCode: String,
    val consumptionDate: String
):BaseResponse()
