/*
 * Carries one tracking number, which is required, non-null and immutable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

data class EshopOrderTrackingRequest(
    val trackingNumber: String
)
