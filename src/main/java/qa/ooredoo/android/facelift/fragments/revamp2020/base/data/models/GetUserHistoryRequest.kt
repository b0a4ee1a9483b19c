package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetUserHistoryRequest(
    val authToken: String?,
    val email: String?,
    val language: String?
)
