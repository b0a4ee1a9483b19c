package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/** The devices a line wants to order, checked before the purchase. */
data class ValidateDeviceOrderRequest(
    val msisdn: String?,
    val devices: String?
)
