package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class UnSubAppleWatchRequest(
    val primaryServiceNumber: String?,
    val primaryICCID: String?,
    val primaryIMSI: String?,
    val secondaryServiceNumber: String?,
    val secondaryICCID: String?,
    val secondaryIMSI: String?,
    val secondaryEID: String?
)
