package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

import com.google.gson.JsonObject

/**
 * jsonObject holds the chosen filter codes per filter, and the price range.
 */
data class EshopApplyFilterAndSortingRequest(
    val categoryID: String?,
    val jsonObject: JsonObject?
)
