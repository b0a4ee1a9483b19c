package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models

data class SendGiftRequest(
    val sender: String?,
    val serviceNumber: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?
)
