package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class TimweRequest(
    val serviceNumber: String?
)
