package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

import com.google.gson.annotations.SerializedName

/**
 * One device linked to a home line.
 */
data class DeviceInfoList(
    @SerializedName("deviceModel") var deviceModel: String? = null,
    @SerializedName("terminalID") var terminalID: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("stbMAC") var stbMAC: String? = null
)
