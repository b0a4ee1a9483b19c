/*
 * Gson model for a reply carrying an alert flag and message, an operation code and result, and a
 * result flag, with every field nullable and null by default.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

import com.google.gson.annotations.SerializedName

data class UnlinkdDeviceResponse(
    @SerializedName("alertMessage")
    var alertMessage: String? = null,
    @SerializedName("hasAlert")
    var hasAlert: Boolean? = null,
    @SerializedName("operationCode")
    var operationCode: String? = null,
    @SerializedName("operationResult")
    var operationResult: String? = null,
    @SerializedName("result")
    var result: Boolean? = null
)
