/*
 * Request body that starts an eshop payment for an order, reward and payment method.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment

data class EshopInitPaymentRequest(
    val orderId: String,
    val nojoomRewardId: String,
    val paymentMethod: String

)
