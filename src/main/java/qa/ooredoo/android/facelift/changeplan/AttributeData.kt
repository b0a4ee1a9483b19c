package qa.ooredoo.android.facelift.changeplan

/**
 * A named attribute sent with a product of a byop plan change (for example the email of an OTT
 * subscription).
 */
data class AttributeData(
    val productId: String?,
    val attributeName: String?,
    val attributeValue: String?,
    val lineType: String?,
    val productSeq: String?,
    val parentProductId: String?
)
