package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The filters and sort orders of a category. The server sends them as JSON text in response.
 */
data class FilterAndSortingResponse(
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("filters")
    var filters: ArrayList<Filters> = arrayListOf(),
    @SerializedName("sorting")
    var sorting: ArrayList<Sorting> = arrayListOf()
) : BaseResponse()
