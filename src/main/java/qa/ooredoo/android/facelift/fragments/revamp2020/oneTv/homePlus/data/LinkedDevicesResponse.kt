/*
 * Holds a linked-devices reply parsed by Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property has a default, so Kotlin adds a no-argument constructor, and a key missing from
 * the JSON keeps its null or empty-list default.
 */
data class LinkedDevicesResponse(

    @SerializedName("alertMessage") var alertMessage: String? = null,
    @SerializedName("deviceInfoList") var deviceInfoList: ArrayList<DeviceInfoList> = arrayListOf(),
    @SerializedName("hasAlert") var hasAlert: Boolean? = null,
    @SerializedName("operationCode") var operationCode: String? = null,
    @SerializedName("operationResult") var operationResult: String? = null,
    @SerializedName("result") var result: Boolean? = null,
    @SerializedName("subscriberID") var subscriberID: String? = null,
    @SerializedName("firstLoginDate") var firstLoginDate: String? = null,
    @SerializedName("concurrentStreamAvailable") var concurrentStreamAvailable: String? = null

)
