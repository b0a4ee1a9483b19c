package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class MakeAppointmentRequest(
    val storeId: String?,
    val serviceId: String?,
    val appointmentTime: String?,
    val mobileNumber: String?
)
