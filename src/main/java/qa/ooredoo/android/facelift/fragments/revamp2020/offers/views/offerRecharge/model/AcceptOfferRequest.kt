/*
 * Input for acceptOfferFromApi, filled by position. RechargeOfferPaymentType puts the offer id in
 * refillId and the price in offerID.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.model

data class AcceptOfferRequest(
    val serviceNumber:String,
    val type : String,
    val refillId : String,
    val offerID : String,
    val voucherNumber : String
)
