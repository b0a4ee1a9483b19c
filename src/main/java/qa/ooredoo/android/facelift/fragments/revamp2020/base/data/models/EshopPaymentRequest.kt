package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class EshopPaymentRequest(
    val lang: String?,
    val name: String?,
    val price: String?,
    val quantity: String?,
    val langId: String?,
    val city: String?,
    val email: String?,
    val mobile: String?,
    val ccNumber: String?,
    val ccExpiry: String?,
    val ccCVV: String?
)
