package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class DeprovisionFromPostpaidServiceRequest(
    val serviceNumber: String?,
    val subscriptionHandle: String?
)
