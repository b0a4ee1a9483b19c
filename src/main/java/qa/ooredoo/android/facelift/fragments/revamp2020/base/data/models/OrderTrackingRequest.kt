package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class OrderTrackingRequest(
    val accountNumber: String?,
    val extra: String?
)
