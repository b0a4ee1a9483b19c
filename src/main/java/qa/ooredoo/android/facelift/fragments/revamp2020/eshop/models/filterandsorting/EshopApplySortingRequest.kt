package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

import com.google.gson.JsonObject

/**
 * jsonObject holds the chosen sort codes per sorting group.
 */
data class EshopApplySortingRequest(
    val categoryID: String?,
    val jsonObject: JsonObject?
)
