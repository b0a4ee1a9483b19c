/*
 * Gson model for one product's stock details; all four fields are nullable and default to null, so
 * missing JSON keys stay null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty

import com.google.gson.annotations.SerializedName

data class Product(
        @SerializedName("quantity") var quantity: Int? = null,
        @SerializedName("isWarning") var isWarning: Boolean? = null,
        @SerializedName("warningText") var warningText: String? = null,
        @SerializedName("textColor") var textColor: String? = null
)
