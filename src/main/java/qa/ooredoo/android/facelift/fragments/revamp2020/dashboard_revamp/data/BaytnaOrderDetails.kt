package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class BaytnaOrderDetails(
    val msisdn: String? = null
)
