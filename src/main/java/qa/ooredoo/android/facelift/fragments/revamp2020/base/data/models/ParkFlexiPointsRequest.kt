package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ParkFlexiPointsRequest(
    val serviceNumber: String?,
    val month: String?,
    val year: String?,
    val cat: String?,
    val type: String?
)
