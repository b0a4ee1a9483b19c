package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.devices

data class ChangePlanRequest(
    val serviceNumber: String?,
    val currentTariffId: String?,
    val newTariffId: String?,
    val band: String?,
    val extra: String?
)
