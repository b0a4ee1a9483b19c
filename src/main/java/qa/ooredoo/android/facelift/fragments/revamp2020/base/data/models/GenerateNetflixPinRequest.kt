package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GenerateNetflixPinRequest(
    val action: String?,
    val service: String?
)
