package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

import com.google.gson.annotations.SerializedName

data class FetchAppointmentRequest(
    @SerializedName("transactionId") val transactionID: String?,
    val preferDate: String?,
    val parameter: String?
)
