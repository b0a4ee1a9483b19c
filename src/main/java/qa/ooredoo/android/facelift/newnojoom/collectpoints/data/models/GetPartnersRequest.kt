/*
 * Holds a service number with partner type and group as immutable data.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models

data class GetPartnersRequest(
    val serviceNumber: String,
    val partnerType: String,
    val partnerGroup: String
    )
