/*
 * Bundles an action, an otp and a service number as one value.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix

data class VerifyUserAccountDeleteRequest(
    val action: String,
    val otp: String,
    val serviceNumber: String
)
