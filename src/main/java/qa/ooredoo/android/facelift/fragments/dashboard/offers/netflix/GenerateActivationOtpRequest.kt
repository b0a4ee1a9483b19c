/*
 * Pairs an action string with a service number in one immutable value.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix

data class GenerateActivationOtpRequest(
    val action: String,
    val serviceNumber: String
)
