/*
 * Wraps the single product id string sent when asking for related accessories.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

data class RelatedAccessoriesRequest(
    val productId: String
)
