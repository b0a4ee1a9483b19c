package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class FinazlieEshopPaymentRequest(
    val merchantId: String?,
    val orderId: String?
)
