package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class FixedServiceDashboardRequest(
    val serviceNumber: String?,
    val serviceId: String?
)
