package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class ActivateSoonAddOns(
    val tariffName: String? = null,
    val numOfDaysFromToday: String? = null
)
