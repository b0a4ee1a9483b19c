package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

data class FetchAppointmentRequest(
    val transactionId: String?,
    val preferDate: String?,
    val parameter: String?
)
