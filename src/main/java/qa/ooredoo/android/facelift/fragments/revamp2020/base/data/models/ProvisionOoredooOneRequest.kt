package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ProvisionOoredooOneRequest(
    val serviceNumber: String?,
    val pin: String?,
    val email: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?,
    val deviceSerial: String?,
    val name: String?,
    val publicKey: String?
)
