package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class DeProvisionOoredooOneCreditsRequest(
    val serviceNumber: String?,
    val quantity: String?
)
