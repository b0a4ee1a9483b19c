/*
 * Names, as a non-null string, the category whose products are requested.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

data class CategoryProductRequest(
        val categoryId: String
)
