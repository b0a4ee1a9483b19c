/*
 * Gson model holding display texts for purchase-success messages and delivery or pickup notes.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON stays null. Serializable lets an
 * instance travel through Java serialization, for example as a Bundle extra.
 */
data class Labels(@SerializedName("migrationSuccessPurchase")
                  var migrationSuccessPurchase:String? = null,

                  @SerializedName("deliveryNote")
                  var deliveryNote:String? = null,

                  @SerializedName("dataSimSuccessPurchase")
                  var dataSimSuccessPurchase:String? = null,

                  @SerializedName("shahrySuccessPurchase")
                  var shahrySuccessPurchase:String? = null,

                  @SerializedName("estimatedPickUp")
                  var estimatedPickUp:String? = null,

                  @SerializedName("estimatedDelivery")
                  var estimatedDelivery:String? = null
): Serializable
