package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models

data class RetrieveHBBOTVLandlineSubscriptionsRequest(
    val serviceNumber: String?,
    val serviceId: String?
)
