package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class NojoomEnrollRequest(
    val serviceNumber: String?,
    val identificationId: String?,
    val mobileNumber: String?
)
