/*
 * Gson model holding only the ooredooStores list, with no response string and no BaseResponse
 * parent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations

import com.google.gson.annotations.SerializedName

data class StoreLocationsListResponse(
    @SerializedName("ooredooStores")
    var ooredooStores: ArrayList<OoredooStores> = arrayListOf()
)
