package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class DeProvisionOoredooOneRequest(
    val landline: String?,
    val serviceNumber: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?
)
