package qa.ooredoo.android.facelift.changeplan

/**
 * A plan change (or an international pack change) confirmed with the PIN sent to the line: the
 * target tariff and the products to add with it.
 */
data class SubmitChangePlanMsRequest(
    val serviceNumber: String?,
    val trarrifId: String?,
    val pin: String?,
    val productList: List<ProductList>?
)
