package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * The device environment sent after sign-in, in the order BaseActivity collects it.
 */
data class SetAppEnv2Request(
    val isNotificationAllowed: String?,
    val mdn: String?,
    val isGooglePlayAvailable: String?,
    val isRoaming: String?,
    val msisdn: String?,
    val currentNetworkType: String?,
    val isMTN: String?,
    val lat: String?,
    val lon: String?,
    val sid: String?,
    val deviceCode: String?,
    val imei: String?,
    val imsi: String?,
    val language: String?,
    val userDevices: String?,
    val deviceCapability: String?
)
