/*
 * Gson model with the same two nullable fields as AvailableColors, "name" and "color".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

import com.google.gson.annotations.SerializedName

data class Color(
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("color") var color: String? = null
)
