/*
 * Immutable holder pairing a service number with a partner ID; equality compares both fields.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models

data class GetLmsOffersRequest (
    val serviceNumber: String,
    val PartnerId: String
)
