package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ResetPasswordRequest(
    val userOrEmail: String?,
    val idType: String?,
    val idNumber: String?
)
