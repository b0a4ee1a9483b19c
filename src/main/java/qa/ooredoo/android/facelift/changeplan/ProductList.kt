/*
 * Pairs an action type with a product id and a tariff id, all nullable.
 */
package qa.ooredoo.android.facelift.changeplan

data class ProductList(val actionType: String?, val productId: String?, val tariffId: String?)
