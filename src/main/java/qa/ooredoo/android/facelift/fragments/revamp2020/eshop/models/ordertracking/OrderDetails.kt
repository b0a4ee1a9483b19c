/*
 * Groups an order's products, invoice, count and id; missing keys leave products empty and invoice
 * as a fresh Invoice whose fields are null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OrderDetails(

    @SerializedName("products")
    var products: ArrayList<Products> = arrayListOf(),
    @SerializedName("invoice")
    var invoice: Invoice? = Invoice(),
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("orderId")
    var orderId: Int? = null
)
