/*
 * Holds five strings naming a service, type, refill, offer and voucher.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

data class OfferPreVerificationRequest(
    val serviceNumber: String,
    val type: String,
    val refillID: String,
    val offerId: String,
    val voucherNumber: String
)
