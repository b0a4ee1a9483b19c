package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ActivateQNDOfferRequest(
    val serviceNumber: String?,
    val offerType: String?
)
