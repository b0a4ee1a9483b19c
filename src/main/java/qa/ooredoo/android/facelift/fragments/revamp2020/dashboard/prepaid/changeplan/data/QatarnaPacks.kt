/*
 * Describes one Qatarna pack with the same fields and JSON keys as MbbPacks, so one payload shape
 * maps onto either class, with Gson filling each property from its @SerializedName key.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Cost stays text as received, and absent keys leave null fields and empty benefit lists.
 */
data class QatarnaPacks(@SerializedName("title") var title: String? = null,
                        @SerializedName("cost") var cost: String? = null,
                        @SerializedName("productID") var productID: String? = null,
                        @SerializedName("benefits") var benefits: ArrayList<Benefits> = arrayListOf(),
                        @SerializedName("isPromotion") var isPromotion: Boolean? = null,
                        @SerializedName("crmTariffId") var crmTariffId: String? = null,
                        @SerializedName("additionalBenefits") var additionalBenefits: ArrayList<AdditionalBenefits> = arrayListOf()) : Serializable {
}
