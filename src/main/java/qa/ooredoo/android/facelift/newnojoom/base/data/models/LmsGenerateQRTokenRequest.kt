/*
 * Immutable data class holding a service number and token type, both nullable.
 */
package qa.ooredoo.android.facelift.newnojoom.base.data.models

data class LmsGenerateQRTokenRequest(
    val ServiceNumber: String?,
    val tokenType: String?
)
