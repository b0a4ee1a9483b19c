package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ChangePushReadStatusRequest(
    val pushId: String?,
    val pushStatus: String?
)
