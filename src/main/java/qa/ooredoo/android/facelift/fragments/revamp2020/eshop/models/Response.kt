/*
 * Maps the JSON key categories to a list of EshopCategories.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("categories")
    val categories: List<EshopCategories>
)
