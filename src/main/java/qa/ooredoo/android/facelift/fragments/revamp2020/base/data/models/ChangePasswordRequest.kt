package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ChangePasswordRequest(
    val userId: String?,
    val oldPassword: String?,
    val newPassword: String?
)
