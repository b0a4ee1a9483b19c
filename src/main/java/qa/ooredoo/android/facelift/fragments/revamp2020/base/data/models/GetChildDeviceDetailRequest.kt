package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetChildDeviceDetailRequest(
    val channel: String?,
    val deviceType: String?,
    val deviceNum: String?,
    val extra: String?
)
