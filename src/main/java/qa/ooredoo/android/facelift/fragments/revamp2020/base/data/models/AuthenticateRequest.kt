package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class AuthenticateRequest(
    val userId: String,
    val password: String?
)
