package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class UpdateSubscriberRequest(
    val userId: String?,
    val title: String?,
    val email: String?,
    val city: String?,
    val poBox: String?,
    val notificationFlag: String?
)
