/*
 * Holds a Gson-parsed response made of lists of shahry, qatarna and mbb packs, suggested devices,
 * labels and three option flags, and it extends BaseResponse and implements Serializable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent keep their empty lists, a new Labels and null flags.
 */
data class ShahryPackResponse(

        @SerializedName("shahryPacks")
        var shahryPacks: ArrayList<ShahryPacks> = arrayListOf(),

        @SerializedName("qatarnaPacks")
        var qatarnaPacks: ArrayList<QatarnaPacks> = arrayListOf(),

        @SerializedName("mbbPacks")
        var mbbPacks: ArrayList<MbbPacks> = arrayListOf(),

        @SerializedName("mbbSuggestedDevicesList")
        var mbbSuggestedDevicesList: ArrayList<MbbSuggestedDevicesList> = arrayListOf(),

        @SerializedName("labels")
        var labels: Labels? = Labels(),

        @SerializedName("isDeliveryOption")
        var isDeliveryOption: Boolean? = null,

        @SerializedName("isPickUpOption")
        var isPickUpOption: Boolean? = null,

        @SerializedName("isCoronaWarning")
        var isCoronaWarning: Boolean? = null

) : BaseResponse(), Serializable
