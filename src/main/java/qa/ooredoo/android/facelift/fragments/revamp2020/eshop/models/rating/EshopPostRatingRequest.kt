/*
 * Payload for submitting a rating: rating, date, os and device are required, journeyId defaults to
 * "eshop_android", and the other strings default to empty.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.rating

data class EshopPostRatingRequest(
        var rating: Int,
        var comment: String = "",
        val date: Long,
        val journeyId: String = "eshop_android",
        val os: String,
        var device: String,
        var environment: String = "",
        var serviceNumber: String = "",
        var paymentMethod: String = ""
)
