package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart

data class UpdateCartRequest(
    val id: String?,
    val quantity: String?,
    val encodedProduct: String?
)
