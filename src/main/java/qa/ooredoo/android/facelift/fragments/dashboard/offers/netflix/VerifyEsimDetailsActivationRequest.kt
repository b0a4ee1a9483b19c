/*
 * Groups an action, an otp and a service number into one value.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix

data class VerifyEsimDetailsActivationRequest(
    val action: String,
    val otp: String,
    val serviceNumber: String
)
