package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ClaimBoxRequest(
    val authToken: String?,
    val boxSerial: String?,
    val boxTheme: String?,
    val email: String?,
    val language: String?
)
