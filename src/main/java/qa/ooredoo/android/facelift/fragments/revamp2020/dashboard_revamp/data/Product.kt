/*
 * Describes one product by names, ids, ordering numbers, category and icon URL; every field is
 * nullable and defaults to null, so an instance can be built from any subset of values.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

data class Product(
    val shahry: Boolean? = null,
    val productName: String? = null,
    val productId: String? = null,
    val tags: String? = null,
    val order: Int? = null,
    val productFamilyId: Int? = null,
    val productSequence: Int? = null,
    val parentProductSequence: Int? = null,
    val categoryTitle: String? = null,
    val mainProduct: Boolean? = null,
    val shortProductName: String? = null,
    val iconURL: String? = null
)
