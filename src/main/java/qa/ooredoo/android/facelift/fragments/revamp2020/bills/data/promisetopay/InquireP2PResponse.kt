/*
 * Holds the fields of an inquiry reply as Gson fills them, each property read from the JSON key
 * named in its annotation.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a key missing from the JSON stays null
 * and flags like hasAlert or p2pEligible need a null check rather than being read as false.
 */
data class InquireP2PResponse(

    @field:SerializedName("alertMessage")
    var alertMessage: String? = null,
    @field:SerializedName("hasAlert")
    var hasAlert: Boolean? = null,
    @field:SerializedName("operationCode")
    var operationCode: String? = null,
    @field:SerializedName("operationResult")
    var operationResult: String? = null,
    @field:SerializedName("result")
    var result: Boolean? = null,
    @field:SerializedName("p2pDate")
    var p2pDate: String? = null,
    @field:SerializedName("iconUrl")
    var iconUrl: String? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("subTitle")
    var subTitle: String? = null,
    @field:SerializedName("p2pEligible")
    var p2pEligible: Boolean? = null,
    @field:SerializedName("description")
    var description: String? = null

)
