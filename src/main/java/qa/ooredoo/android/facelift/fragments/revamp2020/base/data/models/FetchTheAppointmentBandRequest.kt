package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class FetchTheAppointmentBandRequest(
    val item: String?,
    val days: String?,
    val extra: String?
)
