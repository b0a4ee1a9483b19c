/*
 * Holds the details shown for a tier's benefits: paired texts and descriptions, terms, URLs, a
 * support number and transaction and membership ids, together with BaseResponse's data.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class LmsBenefitsDetailsResponse(
    val tierBenefitText: String,
    val tierBenefitDescription: String,
    val offerDetailsText: String,
    val offerDetailsDescription: String,
    val termsAndCondition: String,
    val benefitArray: List<OfferBenefitCard>,
    val transactionId: String,
    val srcTransactionId: String,
    val membershipId: String,
    val valetWorkingText: String,
    val valetWorkingDescription: String,
    val faqUrl: String,
    val supportNumber: String,
    val valetLocationUrl: String
):BaseResponse()
