/*
 * Describes one mobile broadband pack read from JSON by Gson, with each property bound to the key
 * in its @SerializedName and the whole pack Serializable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys absent from the JSON leave text fields null and both
 * lists empty; serializing a pack also needs Benefits and AdditionalBenefits to be serializable.
 */
data class MbbPacks(@SerializedName("title") var title: String? = null,
                    @SerializedName("cost") var cost: String? = null,
                    @SerializedName("productID") var productID: String? = null,
                    @SerializedName("benefits") var benefits: ArrayList<Benefits> = arrayListOf(),
                    @SerializedName("isPromotion") var isPromotion: Boolean? = null,
                    @SerializedName("crmTariffId") var crmTariffId: String? = null,
                    @SerializedName("additionalBenefits") var additionalBenefits: ArrayList<AdditionalBenefits> = arrayListOf()) : Serializable {
}
