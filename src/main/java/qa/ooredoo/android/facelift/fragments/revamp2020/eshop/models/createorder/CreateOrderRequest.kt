/*
 * Plain data holder for a create-order call: customer identity and contact, shipping method,
 * coupon, address fields and store id.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder

data class CreateOrderRequest(
    val idType: String,
    val idNumber: String,
    val fullName: String,
    val mobile: String,
    val email: String,
    val shippingMethod: String,
    val couponCode: String,
    val zoneNumber: String,
    val streetNumber: String,
    val buildingNumber: String,
    val additionalDirection: String,
    val storeId: String
)
