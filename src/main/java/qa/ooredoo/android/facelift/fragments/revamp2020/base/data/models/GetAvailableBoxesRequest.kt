package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetAvailableBoxesRequest(
    val authToken: String?,
    val email: String?,
    val language: String?
)
