package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetAvailableNumbersRequest(
    val areaCode: String?,
    val extra: String?
)
