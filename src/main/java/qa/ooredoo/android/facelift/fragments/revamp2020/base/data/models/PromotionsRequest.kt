package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PromotionsRequest(
    val serviceNumber: String?,
    val screenResolution: String?
)
