package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetAvailableAppointmentSlotsRequest(
    val areaCode: String?,
    val extra: String?
)
