package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class AddToBillRequest(
    val serviceNumber: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?
)
