package qa.ooredoo.android.facelift.changeplan

/**
 * A built (byop) plan change confirmed with the PIN sent to the line: the action (CHANGE or
 * CANCEL), the products step by step and their attributes.
 */
data class BYOPChangePlanmsRequest(
    val emailId: String?,
    val pin: String?,
    val actionType: String?,
    val serviceNumber: String?,
    val purpose: String?,
    val productList: List<ProductData>?,
    val attributeData: List<AttributeData>?
)
