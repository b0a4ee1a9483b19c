package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ProvisionToPrepaidServiceRequest(
    val serviceNumber: String?,
    val serviceGroup: String?,
    val subscriptionCode: String?
)
