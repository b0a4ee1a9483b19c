package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class OrderDetailsRequest(
    val accountNumber: String?,
    val orderId: String?,
    val extra: String?
)
