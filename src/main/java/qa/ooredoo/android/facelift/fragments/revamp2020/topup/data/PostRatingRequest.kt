/*
 * Carries one rating submission; comment, journeyId, Environment and paymentMethod have defaults,
 * so the other six fields must be supplied.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

data class PostRatingRequest(
    var rating: Int,
    var comment: String= "",
    val date: Long,
    var journeyId: String = "eTopup_mobile_Android",
    val OS: String,
    var Device : String,
    var Environment: String = "UAT",
    var serviceNumber: String,
    var paymentMethod: String = "debit",
    var deviceID: String
)
