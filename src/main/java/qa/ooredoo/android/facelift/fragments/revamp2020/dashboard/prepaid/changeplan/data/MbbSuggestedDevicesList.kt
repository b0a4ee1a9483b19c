/*
 * Describes one suggested device read from JSON by Gson, keeping name and name_ar as separate
 * fields and parsing price as a whole number.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key absent from the JSON leaves its property null.
 */
data class MbbSuggestedDevicesList(@SerializedName("id") var id: Int? = null,
                                   @SerializedName("name") var name: String? = null,
                                   @SerializedName("name_ar") var nameAr: String? = null,
                                   @SerializedName("price") var price: Int? = null,
                                   @SerializedName("imgURL") var imgURL: String? = null,
                                   @SerializedName("url") var url: String? = null) : Serializable {
}
