package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class CancelAppointmentRequest(
    val storeId: String?,
    val appointmentId: String?
)
