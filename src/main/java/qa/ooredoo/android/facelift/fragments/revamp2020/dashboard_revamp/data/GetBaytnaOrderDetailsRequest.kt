/*
 * Request naming the service number and billing account for Baytna order details.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class GetBaytnaOrderDetailsRequest(
    val serviceNumber: String,
    val billingAccount: String
)
