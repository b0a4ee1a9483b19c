package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetInternetSettingsRequest(
    val serviceNumber: String?,
    val customerNumber: String?
)
