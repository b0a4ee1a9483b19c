package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getallorders

import com.google.gson.annotations.SerializedName
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist.Items

/**
 * One past eshop order as listed: purchaseDate is in epoch milliseconds, total in QR.
 */
data class Order(
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("orderRef")
    var orderRef: String? = null,
    @SerializedName("statusText")
    var statusText: String? = null,
    @SerializedName("purchaseDate")
    var purchaseDate: Long? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf()
)
