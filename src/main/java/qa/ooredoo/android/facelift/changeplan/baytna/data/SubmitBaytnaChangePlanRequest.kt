package qa.ooredoo.android.facelift.changeplan.baytna.data

import qa.ooredoo.android.facelift.changeplan.ProductList

/**
 * A Baytna (shared home plan) order: the lines to join and the products to change.
 */
data class SubmitBaytnaChangePlanRequest(
    val serviceNumber: String?,
    val trarrifId: String?,
    val pin: String?,
    val orderType: String?,
    val baytnaNumber: List<String>?,
    val productList: List<ProductList>?
)
