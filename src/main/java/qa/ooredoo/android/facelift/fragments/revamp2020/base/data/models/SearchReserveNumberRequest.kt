package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class SearchReserveNumberRequest(
    val prefix: String?,
    val value: String?
)
