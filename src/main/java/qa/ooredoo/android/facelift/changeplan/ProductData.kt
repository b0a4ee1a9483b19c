/*
 * Holds one product's plan and tariff details, with every field nullable.
 */
package qa.ooredoo.android.facelift.changeplan

data class ProductData(val cancelPlan: Boolean?, val lineType: String?, val productName: String?, val productSeq: String?
, val productId: String?, val tariffId: String?, val tariffName: String?)
