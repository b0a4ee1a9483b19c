package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class VerifyPinRequest(
    val serviceNumber: String,
    val pin: String?
)
