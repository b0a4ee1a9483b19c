package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class TimweSubscribeRequest(
    val contentId: String?,
    val serviceNumber: String?,
    val actionType: String? = null,
    val msisdn: String? = null,
    val pin: String? = null
)
