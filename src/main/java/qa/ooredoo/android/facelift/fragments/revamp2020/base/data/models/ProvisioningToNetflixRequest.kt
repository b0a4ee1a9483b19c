package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ProvisioningToNetflixRequest(
    val serviceNumber: String?,
    val accountRecovery: String?,
    val promotionId: String?,
    val type: String?
)
