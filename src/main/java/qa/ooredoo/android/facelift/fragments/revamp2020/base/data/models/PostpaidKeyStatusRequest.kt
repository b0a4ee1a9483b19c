package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PostpaidKeyStatusRequest(
    val subscriptionHandle: String?,
    val serviceNumber: String?
)
