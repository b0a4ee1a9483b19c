package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class ValidateActiveAddOnRequest(
    val serviceNumber: String?,
    val subscriptionCode: String?
)
