package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ManageBasketRequest(
    val action: String?,
    val productId: String?,
    val basketId: String?,
    val quantity: String?,
    val serviceNumber: String?
)
