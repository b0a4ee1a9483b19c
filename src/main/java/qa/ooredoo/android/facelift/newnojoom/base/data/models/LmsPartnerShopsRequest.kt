/*
 * Immutable data class pairing a service number with a partner ID; neither may be null.
 */
package qa.ooredoo.android.facelift.newnojoom.base.data.models

data class LmsPartnerShopsRequest(val serviceNumber: String, val partnerId: String)
