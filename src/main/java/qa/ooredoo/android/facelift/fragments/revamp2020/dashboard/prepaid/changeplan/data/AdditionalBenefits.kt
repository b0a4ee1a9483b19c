/*
 * Gson model for one additional benefit row, shown by ShahryAdditionalAdapter.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON stays null.
 */
data class AdditionalBenefits
    (
    @SerializedName("displayOrder")
    var displayOrder: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("id")
    var id: Int? = null
) : Serializable
